/*
 * Moves on from the splash screen when its interstitial ad either loads or fails to load. On both
 * outcomes, SplashActivity.launchMain starts MainActivity and closes the splash.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.seltezo.cameramirror.activity.SplashActivity;

public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // launchMain runs before splashAd.show().
        SplashActivity.launchMain(activity);
        activity.splashAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        SplashActivity.launchMain(activity);
    }

    @Override
    public void o() {
    }
}
