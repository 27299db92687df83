package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's request: decodes its model and shows it in an ImageView, scaled
 * to fit inside the size of its options when both sides are above 0.
 */
public class i<T> {

    public Object h_3;
    public boolean i_2;
    public c.b.a.r.c_2 options = new c.b.a.r.c_2();
    public k transition;

    public i(c_2 loader, j requestManager, Class<T> type) {
    }

    public void a(c.b.a.r.c_2 options) {
        this.options = options;
    }

    public void a(k transition) {
        this.transition = transition;
    }

    public void a(ImageView target) {
        Bitmap bitmap = h_3 instanceof Integer
                ? BitmapFactory.decodeResource(target.getResources(), (Integer) h_3)
                : BitmapFactory.decodeFile((String) h_3);
        if (bitmap != null && options.width > 0 && options.height > 0) {
            float scale = Math.min((float) options.width / bitmap.getWidth(), (float) options.height / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        target.setImageBitmap(bitmap);
    }
}
