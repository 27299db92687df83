package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera library's view; the device is not rebuilt. Its preview is whatever
 * image is set on it, blank otherwise, and a picture is a JPEG of what it shows.
 */
public class CameraView extends ImageView {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public m takePicture() {
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return new m(true, 0, new m.Size(getWidth(), getHeight()), jpeg.toByteArray(), m.Format.JPEG);
    }
}

