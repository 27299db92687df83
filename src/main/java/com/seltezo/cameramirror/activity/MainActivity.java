/*
 * Runs the camera screen. onCreate wires three buttons: one captures a picture into
 * FinalPictureActivity's static preview and starts that screen with the frame index and selection
 * flag as extras, one starts the frame picker for a result, and one opens MyWork. onActivityResult
 * stores the picked frame index, shows that frame over the camera and marks a frame as chosen, so
 * the next capture carries it. A static interstitial ad is loaded in onCreate and shown by
 * onUserAction after the capture and My Work buttons.
 */
package com.seltezo.cameramirror.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.otaliastudios.cameraview.CameraView;
import com.seltezo.cameramirror.R;

/**
 * The camera screen: takes a picture with the chosen frame, and opens the frame picker and My
 * Work.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to recognise the frame picker's answer.
     */
    public static final int REQUEST_FRAME = 1;

    /**
     * The frames that the picker lists and that FinalPictureActivity lays over the picture.
     */
    public static int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4, R.drawable.frame5, R.drawable.frame6};
    /**
     * Static so that the static onUserAction can reach it; each onCreate replaces it with a new
     * ad.
     */
    public static InterstitialAd interstitialAd;
    public CameraView camera;
    public ImageView frameView;
    /**
     * Index into frames, sent as the "position" extra; 0 until a frame is picked.
     */
    public int position = 0;
    /** "1" once a frame has been chosen, "0" before. */
    public String selectedMode = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        camera = findViewById(R.id.camera);
        frameView = findViewById(R.id.frame);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.splash_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture goes to the next screen through this static field, not the Intent,
                // so it must be set before startActivity.
                FinalPictureActivity.preview = camera.takePicture();
                Intent picture = new Intent(MainActivity.this, FinalPictureActivity.class);
                picture.putExtra("position", position);
                picture.putExtra("selected", selectedMode);
                startActivity(picture);
                onUserAction();
            }
        });
        findViewById(R.id.frames).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainActivity.this, FramesListActivity.class), REQUEST_FRAME);
            }
        });
        findViewById(R.id.mywork).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyWork.class));
                onUserAction();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves position and selectedMode unchanged.
        if (requestCode == REQUEST_FRAME && resultCode == RESULT_OK) {
            // Falls back to the current position when "p" is absent; the value must lie in 0 to 5,
            // the indices of frames, or the next line throws. For example, p = 4 shows frame5.
            position = data.getIntExtra("p", position);
            frameView.setImageResource(frames[position]);
            selectedMode = "1";
        }
    }

    /**
     * Called after each user action: shows the interstitial ad, if one has loaded.
     */
    public static void onUserAction() {
        // Null only until the first onCreate has run.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }
}
