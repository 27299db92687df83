/*
 * Lists every frame in MainActivity.frames in a three-column grid with spacing, with an adaptive
 * banner in the ad container. A tap goes through RecyclerItemClickListener to FrameSelectListener,
 * which records the index, returns it as the activity result and closes this screen.
 */
package com.seltezo.cameramirror.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.GridSpacingDecoration;
import app.RecyclerItemClickListener;
import app.adapters.FramesAdapter;
import app.listeners.FrameSelectListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.seltezo.cameramirror.R;

public class FramesListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public FramesAdapter adapter;
    /**
     * Static, so the last chosen frame index outlives this activity and can be read without the
     * result intent. It starts at 0, the first frame.
     */
    public static int selectedPosition = 0;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        adContainer = findViewById(R.id.adContainerf);
        recyclerView = this.findViewById(R.id.recycler);
        int spacing = getResources().getDimensionPixelSize(R.dimen.offset);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so it can
        // skip relayout when items change.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
        // The adapter gets the application context, so its Glide loads and toasts do not reference
        // this activity.
        adapter = new FramesAdapter(getApplicationContext(), MainActivity.frames);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new FrameSelectListener(FramesListActivity.this)));

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

    float density  = outMetrics.density;
    float adWidthPixels = outMetrics.widthPixels;
    // Dividing pixels by density gives the width in dp that the adaptive banner size expects.
    int adWidth = (int) (adWidthPixels / density);
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
}

}
