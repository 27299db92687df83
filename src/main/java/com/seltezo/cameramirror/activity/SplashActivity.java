/*
 * Shows a full-screen logo while an interstitial ad loads, then hands over to MainActivity.
 * SplashAdListener decides when: on load it calls launchMain and then shows the ad, and on failure
 * it calls launchMain alone, so the splash ends on either outcome.
 */
package com.seltezo.cameramirror.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashAdListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.seltezo.cameramirror.R;

public class SplashActivity extends AppCompatActivity {

    public InterstitialAd splashAd;
    public ImageView logoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar during the splash.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        logoView = this.findViewById(R.id.imagesp);
        Glide.with(getApplicationContext())
                .load(R.drawable.ic_splash)
                .into(logoView);
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
        };
        MobileAds.initialize(this, listener);
        // The interstitial uses the splash_id unit and is kept in a field so that SplashAdListener
        // can show it once loaded.
        splashAd = new InterstitialAd(this);
        splashAd.setAdUnitId(getResources().getString(R.string.splash_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        splashAd.loadAd(adRequest);
        splashAd.setAdListener(new SplashAdListener(SplashActivity.this));
    }

    public static void launchMain(SplashActivity splash){
        // Starts MainActivity and finishes the splash, so Back does not return to it.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }

}
