package c.b.a.r;

import c.b.a.n.p.b.i;
import c.b.a.n.p.b.l;

/**
 * Stand-in for the image loader's request options: the size the picture is fitted into.
 */
public class c_2 {

    public int width;
    public int height;

    public c_2 a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public c_2 b(l strategy, i transformation) {
        return this;
    }
}
