package c.c.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads service's banner view. It loads nothing and shows nothing.
 */
public class g extends View {

    public g(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    public void a(d_2 request) {
    }
}
