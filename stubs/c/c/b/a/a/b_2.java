package c.c.b.a.a;

/**
 * Stand-in for the ads service's ad listener; each callback is empty until overridden.
 */
public class b_2 {

    /** The ad loaded. */
    public void d() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    public void o() {
    }
}
