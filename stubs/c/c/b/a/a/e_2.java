package c.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ads service's banner size.
 */
public class e_2 {

    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
