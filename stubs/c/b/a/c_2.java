package c.b.a;

import android.content.Context;

/**
 * Stand-in for the image loader's entry point: hands out a request manager.
 */
public class c_2 {

    public static j c(Context context) {
        return new j(new c_2());
    }
}
