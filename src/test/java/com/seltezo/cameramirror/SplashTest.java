/*
 * Checks that SplashActivity starts MainActivity and finishes, both when its interstitial fails to
 * load and when it loads.
 */
package com.seltezo.cameramirror;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.listeners.SplashAdListener;

import com.seltezo.cameramirror.activity.MainActivity;
import com.seltezo.cameramirror.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashMovesOnToTheCameraWhenItsAdFails() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The logo must have loaded before the ad result is run.
        assertNotNull(Screens.shown(splash.logoView));
        // Idling runs the stub ad's posted onAdFailedToLoad, which is what moves the splash on.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAdMovesOnToTheCameraToo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onAdLoaded is called by hand, since the stub ad never loads one.
        new SplashAdListener(splash).onAdLoaded();
        Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
