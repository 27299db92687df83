package c.b.a.n.p.b;

/**
 * Stand-in for the image loader's bitmap transition options.
 */
public class g extends c.b.a.k {
}
