package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads service's interstitial ad. A load never fills: it posts the listener's
 * a(int) with error code 3 (no fill) to the main looper. Show does nothing, as nothing loads.
 */
public class j {

    public static final int ERROR_CODE_NO_FILL = 3;

    public b_2 listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a() {
    }
}
