package c.d.a;

import android.graphics.Bitmap;

/**
 * Stand-in for the camera library's bitmap callback.
 */
public interface a_2 {

    void a(Bitmap bitmap);
}
