package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's ad listener; each callback is empty until overridden.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void o() {
    }
}
