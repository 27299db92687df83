/*
 * Shows the images saved under SelfieMirror/ on external storage as a two-column grid, newest
 * first, or shows empty-state text when there are none. loadCreations fills the static items list.
 * The adapter shows that list directly, and FinalPictureActivity later reads it by the same
 * position, so a tap position passed through CreationSelectListener matches the grid order.
 * Loading waits on a storage permission request when one is made, and onRequestPermissionsResult
 * resumes it. The banner ad is added whether or not loading ran.
 */
package com.seltezo.cameramirror.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.GridSpacingDecoration;
import app.ImageItem;
import app.RecyclerItemClickListener;
import app.adapters.CreationsAdapter;
import app.listeners.CreationSelectListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.seltezo.cameramirror.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MyWork extends AppCompatActivity {

    public File folder;
    public CreationsAdapter adapter;
    /**
     * Static and shared with FinalPictureActivity, which indexes it with the tapped position. It
     * outlives this activity, so loadCreations clears it before refilling.
     */
    public static ArrayList<ImageItem> items = new ArrayList<>();
    public Context context;
    public TextView emptyText;
    public FrameLayout adContainer;
    public AdView adView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        context = getApplicationContext();
        adContainer = findViewById(R.id.adContainerMy);
        recyclerView = this.findViewById(R.id.recyclerview);
        emptyText = this.findViewById(R.id.text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permission is requested only when both permissions are missing. If either one is
            // granted, loading runs directly.
            if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                loadCreations();
            }
        } else {
            loadCreations();
        }
        // Tap positions equal indexes into items because the adapter shows that list in order.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new CreationSelectListener(MyWork.this)));
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to dp for the adaptive banner. For example, 720 px at density 2.0 gives
        // 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    public final void loadCreations() {
        try {
            // Clearing first stops entries from an earlier visit from repeating, since the list is
            // static.
            items.clear();
            String path = Environment.getExternalStorageDirectory() + File.separator;
            folder = new File(path + "SelfieMirror/");
            if (!folder.isDirectory()) {
                folder.mkdir();
            }
            String galleryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SelfieMirror/";
            // listFiles returns null when the path is not a readable directory. The null checks
            // below then leave the list empty, and the empty text shows.
            File[] files = new File(galleryPath).listFiles();
            if (files != null && files.length >= 1) {
                // Sorting by last-modified time, newest first, puts the latest save at position 0.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            if (files != null && files.length != 0) {
                // Every entry in the folder becomes an item, whatever its type, keyed by its
                // absolute path.
                for (File file : files) {
                    ImageItem pic = new ImageItem(file.getAbsolutePath());
                    items.add(pic);
                }
            }
            if (items.size() == 0) {
                // With nothing to show, the grid is removed from the layout and the empty text
                // takes its place.
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.INVISIBLE);
                int spacing = getResources().getDimensionPixelSize(R.dimen.offset);
                recyclerView.setHasFixedSize(true);
                // The layout manager, decoration and adapter are set up only when there are items.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
                adapter = new CreationsAdapter(context, items);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            // Any exception while reading storage ends here and is reported as a missing
            // permission, whatever the actual cause.
            Toast.makeText(context, "Storage Permission is not granted.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first result is checked, which here is READ_EXTERNAL_STORAGE, first in
                // the request array. On a grant, the list loads.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadCreations();
                } else {
                    Toast.makeText(MyWork.this, "Storage Permission is Required!.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
