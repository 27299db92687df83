package c.c.b.a.a;

/**
 * Stand-in for the ads service's ad request. This stand-in serves no ads.
 */
public class d_2 {

    /**
     * Builds an ad request.
     */
    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
