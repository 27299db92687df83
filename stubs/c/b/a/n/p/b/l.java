package c.b.a.n.p.b;

/**
 * Stand-in for the image loader's downsample strategy; b is the one that is asked for.
 */
public class l {

    public static final l b = new l();
}
