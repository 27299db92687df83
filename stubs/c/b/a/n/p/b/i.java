package c.b.a.n.p.b;

/**
 * Stand-in for the image loader's fit-inside transformation.
 */
public class i {
}
