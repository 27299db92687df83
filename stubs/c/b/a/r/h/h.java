package c.b.a.r.h;

/**
 * Stand-in for the image loader's transition factory; it only holds its animation.
 */
public class h<T> {

    public final c_2.a_2 a;

    public h(c_2.a_2 animation) {
        this.a = animation;
    }
}
