package c.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Stand-in for the camera library's picture: the JPEG bytes and what is known of them.
 */
public class m {

    /** The picture's file format. */
    public enum Format { JPEG, DNG }

    /** A width b by a height c. */
    public static class Size {

        public final int b;
        public final int c;

        public Size(int width, int height) {
            this.b = width;
            this.c = height;
        }
    }

    /** True when the picture is a snapshot of the preview. */
    public boolean a;
    /** Rotation in degrees. */
    public int b;
    public Size c_4;
    public byte[] d;
    public Format e;

    public m(boolean snapshot, int rotation, Size size, byte[] data, Format format) {
        this.a = snapshot;
        this.b = rotation;
        this.c_4 = size;
        this.d = data;
        this.e = format;
    }

    /**
     * Decodes the picture, turned by b degrees and no larger than maxWidth by maxHeight, and hands
     * it to the callback.
     */
    public void a(int maxWidth, int maxHeight, a_2 callback) {
        if (e != Format.JPEG) {
            throw new UnsupportedOperationException("Can't decode " + e);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(d, 0, d.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(b);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        matrix.postScale(scale, scale);
        callback.a(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
