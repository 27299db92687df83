package app.listeners;

import com.seltezo.cameramirror.activity.SplashActivity;

/**
 * Both callbacks that move on end in MainActivity. o() does nothing.
 */
public class SplashAdListener extends c.c.b.a.a.b_2 {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // launchMain runs before splashAd.a().
        SplashActivity.launchMain(activity);
        activity.splashAd.a();
    }

    @Override
    public void a(int errorCode) {
        SplashActivity.launchMain(activity);
    }

    @Override
    public void o() {
    }
}
