package c.b.a.r.h;

/**
 * Stand-in for the image loader's drawable cross-fade factory; it only holds the fade.
 */
public class b_2 {

    public final c_2 a;

    public b_2(c_2 fade) {
        this.a = fade;
    }
}
