package c.b.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image loader's request manager. The model is a drawable resource id (Integer)
 * or a file path (String).
 */
public class j {

    /** Request options asking for a bitmap; this loader always decodes one. */
    public static final c.b.a.r.c_2 j = new c.b.a.r.c_2();

    public final c_2 a;

    public j(c_2 loader) {
        this.a = loader;
    }

    public i<Drawable> a(Object model) {
        i<Drawable> request = new i<>(a, this, Drawable.class);
        request.h_3 = model;
        request.i_2 = true;
        return request;
    }
}
