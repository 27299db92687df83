package c.b.a;

/**
 * Stand-in for the image loader's generic transition options.
 */
public class b_2 extends k {
}
