/*
 * Shows one picture full screen with share and save actions, in a mode chosen by the "selected"
 * extra. In mode "1", the static preview is drawn with frame MainActivity.frames[position] as the
 * background of the overlay view. Mode "0" shows the preview without a frame. Any other value
 * loads the saved file MyWork.items[position] and hides save and delete. Share and save both
 * render imageFrame through its drawing cache, so they write whatever the frame layout shows when
 * tapped. Save goes through a storage permission check, and onRequestPermissionsResult resumes it
 * once the permission is granted.
 */
package com.seltezo.cameramirror.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.seltezo.cameramirror.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class FinalPictureActivity extends AppCompatActivity {

    public FrameLayout imageFrame;
    public ImageView fullImage;
    public ImageView previewImage;
    public ImageView saveButton;
    public ImageView deleteButton;
    public ImageView shareButton;
    public File folder;
    /**
     * This is an index into MainActivity.frames in mode "1" and into MyWork.items in the
     * saved-image mode. It stays 0 when the launching intent has no position.
     */
    public int position = 0;
    /**
     * Shared statically and set outside this class before launch. Modes "1" and "0" finish at once
     * when it is null.
     */
    public static PictureResult preview;
    public FrameLayout adContainer;
    public AdView adView;
    public String selectedMode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        Intent startIntent = getIntent();
        position = startIntent.getIntExtra("position",position);
        selectedMode = startIntent.getStringExtra("selected");
        fullImage = this.findViewById(R.id.img);
        previewImage = this.findViewById(R.id.img1);
        imageFrame = this.findViewById(R.id.image_frame);
        shareButton = this.findViewById(R.id.share);
        deleteButton = this.findViewById(R.id.delete);
        saveButton = this.findViewById(R.id.save);
        adContainer = findViewById(R.id.adContainerp);
        if (selectedMode.equals("1")){
            // Without a picture result there is nothing to draw, so the activity closes. The
            // return stops the rest of onCreate, including the listeners and the ad, from running.
            if (preview == null){
                finish();
                return;
            }
            try {
                 // Decodes at the picture's own size. The bitmap reaches fullImage through the
                 // callback rather than as a return value.
                 preview.toBitmap(preview.getSize().getWidth(), preview.getSize().getHeight(), new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        fullImage.setImageBitmap(bitmap);
                    }
                });
            } catch (UnsupportedOperationException e) {
                 // If toBitmap throws UnsupportedOperationException, previewImage gets a solid
                 // colour fill and the toast names the picture's format.
                 previewImage.setImageDrawable(new ColorDrawable(Color.GREEN));
                 Toast.makeText(this, "Can't preview this format: " + preview.getFormat(), Toast.LENGTH_LONG).show();
            }
            if (preview.isSnapshot()) {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // With inJustDecodeBounds set, the decode fills only the size fields of
                // bitmapOptions and allocates no pixels.
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(preview.getData(), 0, preview.getData().length, bitmapOptions);
                // When the rotation % 180 != 0, the two sizes are logged in swapped order. For
                // example, a width of 4000 and a height of 3000 log as 3000x4000.
                Log.e("PicturePreview", preview.getRotation() % 180 != 0 ? "The picture full size is " + preview.getSize().getHeight() + "x" + preview.getSize().getWidth() : "The picture full size is " + preview.getSize().getWidth() + "x" + preview.getSize().getHeight());
            }
            // Decodes the frame chosen in the frame list, so position must be a valid index into
            // MainActivity.frames here.
            Bitmap frame = BitmapFactory.decodeResource(getApplicationContext().getResources(), MainActivity.frames[position]);
            BitmapDrawable frameDrawable = new BitmapDrawable(getResources(), frame);
            // The frame is set as previewImage's background, so any drawable later set as its
            // image draws on top of it.
            previewImage.setBackground(frameDrawable);
            // Only mode "1" makes save visible. Mode "0" leaves the button at the layout's own
            // visibility.
            saveButton.setVisibility(View.VISIBLE);
        }else if(selectedMode.equals("0")){
            if (preview == null){
                finish();
                return;
            }
            try {
                preview.toBitmap(preview.getSize().getWidth(), preview.getSize().getHeight(), new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        fullImage.setImageBitmap(bitmap);
                    }
                });
            } catch (UnsupportedOperationException e) {
                previewImage.setImageDrawable(new ColorDrawable(Color.GREEN));
                Toast.makeText(this, "Can't preview this format: " + preview.getFormat(), Toast.LENGTH_LONG).show();
            }
            if (preview.isSnapshot()) {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(preview.getData(), 0, preview.getData().length, bitmapOptions);
                Log.e("PicturePreview", preview.getRotation() % 180 != 0 ? "The picture full size is " + preview.getSize().getHeight() + "x" + preview.getSize().getWidth() : "The picture full size is " + preview.getSize().getWidth() + "x" + preview.getSize().getHeight());
            }
        }else {
            // When viewing an already saved file, save and delete are hidden but still keep their
            // space in the layout.
            saveButton.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            Glide.with(getApplicationContext())
                    .load(MyWork.items.get(position).imageURL)
                    .into(fullImage);
        }
        imageFrame.getPersistentDrawingCache();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.onUserAction();
                try {
                    // Enabling the drawing cache makes getDrawingCache render all of imageFrame,
                    // picture and overlay together, into one bitmap.
                    imageFrame.setDrawingCacheEnabled(true);
                    Bitmap bitmap = imageFrame.getDrawingCache();
                    File cacheFolder = new File(getApplicationContext().getCacheDir(), "images");
                    cacheFolder.mkdirs();

                    // The file name is always the same, so each share overwrites the previous
                    // image in the cache folder.
                    try (FileOutputStream stream = new FileOutputStream(cacheFolder + "/image.png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    }
                    File file = new File(cacheFolder, "image.png");
                    // The authority passed here is the package name, which must match the app's
                    // FileProvider authority, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(FinalPictureActivity.this.getApplicationContext(), FinalPictureActivity.this.getPackageName(), file);
                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The read grant lets the receiving app open the content URI without
                        // storage permission of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, FinalPictureActivity.this.getContentResolver().getType(uri));
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        FinalPictureActivity.this.startActivity(Intent.createChooser(intent, "Choose an app"));
                    }
                } catch (IOException e) {
                    // An IOException from creating or writing the PNG lands here. It is printed
                    // and shown as a toast with the exception text.
                    e.printStackTrace();
                    Toast.makeText(FinalPictureActivity.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only closes the viewer and removes no file.
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isReadPermissionGranted = true;
                boolean isWritePermissionGranted = true;
                // Runtime permission checks apply only from API 23. Older versions save straight
                // away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        isReadPermissionGranted = false;
                    if (getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        isWritePermissionGranted = false;
                    // Permissions are requested when either one is missing. Save runs straight
                    // away only when both are granted.
                    if (!isReadPermissionGranted || !isWritePermissionGranted) {
                        // The request uses code 100, which onRequestPermissionsResult matches to
                        // retry the save.
                        requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 100);
                    } else {
                        startSave(FinalPictureActivity.this);
                    }
                } else {
                    startSave(FinalPictureActivity.this);
                }
            }
        });
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.625 gives 411.43, which truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Forwards to saveToGallery on the given activity, so both permission branches in the click
     * handler share one save path.
     */
    public static void startSave(FinalPictureActivity activity){
        activity.saveToGallery();
    }

    public final void saveToGallery(){
        MainActivity.onUserAction();
        try {
            imageFrame.setDrawingCacheEnabled(true);

            // The target folder is SelfieMirror/ under the external storage root, and mkdir
            // creates only that last level.
            String path = Environment.getExternalStorageDirectory() + File.separator;
            folder = new File(path + "SelfieMirror/");
            if (!folder.isDirectory()) {
                folder.mkdir();
            }
            Bitmap bitmap = imageFrame.getDrawingCache();
            String galleryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SelfieMirror/";

            // The current time in milliseconds names the file, so saves made in different
            // milliseconds get distinct names. For example, 123456789 gives 123456789.jpg.
            String uniqueId = String.format("%d", System.currentTimeMillis());
            File file = new File(galleryPath, uniqueId + ".jpg");

            try (FileOutputStream stream = new FileOutputStream(file)) {
                // Saves as JPEG at quality 100, the highest setting. The try-with-resources closes
                // the stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            }
            Toast.makeText(FinalPictureActivity.this, "Image saved successfully.", Toast.LENGTH_SHORT).show();
            // The scan broadcast asks the media scanner to index the new file, so gallery apps can
            // list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(galleryPath + file.getName())));
            sendBroadcast(intent);
        } catch (Exception e) {
            // Any exception from making the folder, rendering or writing ends in a toast with its
            // text.
            Toast.makeText(FinalPictureActivity.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE, the first
                // entry in the request array. An empty array, as when the request is cancelled,
                // counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToGallery();
                } else {
                    Toast.makeText(FinalPictureActivity.this, "Storage Permission is Required!.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
