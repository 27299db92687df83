package c.b.a;

/**
 * Stand-in for the image loader's transition options; it only holds the transition.
 */
public class k {

    public Object b;
}
