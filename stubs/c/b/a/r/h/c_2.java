package c.b.a.r.h;

/**
 * Stand-in for the image loader's cross-fade; it only holds its values.
 */
public class c_2 {

    public final h factory;
    public final int duration;
    public final boolean crossFade;

    public c_2(h factory, int duration, boolean crossFade) {
        this.factory = factory;
        this.duration = duration;
        this.crossFade = crossFade;
    }

    /**
     * The fade's animation, by its length in milliseconds.
     */
    public static class a_2 {

        public final int duration;

        public a_2(int duration) {
            this.duration = duration;
        }
    }
}
