/*
 * Covers FinalPictureActivity, which reads its picture from the static preview field and its frame
 * from the "position" and "selected" extras. takePicture drives the real path through
 * MainActivity, whose CameraView returns a JPEG of what the view shows, while open sets preview
 * directly to test other formats and a missing picture. The tests check full-size display with and
 * without a frame, the DNG and null cases, saving after the storage permission answer, and sharing
 * through a content URI.
 */
package com.seltezo.cameramirror;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.seltezo.cameramirror.activity.FinalPictureActivity;
import com.seltezo.cameramirror.activity.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    /** Takes a picture on the camera screen, with frame {@code frame} chosen unless it is -1. */
    private static FinalPictureActivity takePicture(int frame) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (frame >= 0) {
            main.findViewById(R.id.frames).performClick();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            // No FramesListActivity is built; the result intent is made by hand.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("p", frame));
        }
        main.findViewById(R.id.take).performClick();
        return Screens.next(main, FinalPictureActivity.class);
    }

    private static FinalPictureActivity open(PictureResult preview) {
        FinalPictureActivity.preview = preview;
        // Position 0 with selected "1" stands for the first frame having been chosen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalPictureActivity.class)
                .putExtra("position", 0).putExtra("selected", "1");
        return Robolectric.buildActivity(FinalPictureActivity.class, intent).setup().get();
    }

    @Test
    public void pictureShowsAtFullSizeUnderTheChosenFrame() {
        FinalPictureActivity plain = takePicture(-1);
        Bitmap shown = ((BitmapDrawable) plain.fullImage.getDrawable()).getBitmap();
        // The shown bitmap has exactly the captured size, so the picture is not scaled down.
        assertEquals(FinalPictureActivity.preview.getSize().getWidth(), shown.getWidth());
        assertEquals(FinalPictureActivity.preview.getSize().getHeight(), shown.getHeight());
        // Without a chosen frame the preview has no background and save stays hidden.
        assertNull(plain.previewImage.getBackground());
        assertEquals(View.INVISIBLE, plain.saveButton.getVisibility());

        FinalPictureActivity framed = takePicture(2);
        assertTrue(framed.fullImage.getDrawable() instanceof BitmapDrawable);
        Bitmap frame = ((BitmapDrawable) framed.previewImage.getBackground()).getBitmap();
        // getCreatedFromResId proves the background is frame 2's drawable and no other.
        assertEquals(MainActivity.frames[2], shadowOf(frame).getCreatedFromResId());
        assertEquals(View.VISIBLE, framed.saveButton.getVisibility());
    }

    @Test
    public void otherFormatIsNotPreviewedAndNoPictureCloses() {
        // A DNG picture with empty data is not previewed: the preview keeps a ColorDrawable and a
        // toast names the format.
        FinalPictureActivity dng = open(new PictureResult(false, 0, new Size(4, 3), new byte[0], PictureFormat.DNG));
        assertTrue(dng.previewImage.getDrawable() instanceof ColorDrawable);
        assertEquals("Can't preview this format: DNG", ShadowToast.getTextOfLatestToast());

        // With no picture at all, the screen finishes itself at once.
        assertTrue(open(null).isFinishing());
    }

    @Test
    public void saveAsksForStorageThenWritesTheJpegAndTellsTheScanner() {
        FinalPictureActivity picture = takePicture(1);
        File folder = new File(Environment.getExternalStorageDirectory(), "SelfieMirror");
        picture.saveButton.performClick();
        // Save asks for storage with request code 100 before writing anything.
        ShadowActivity.PermissionsRequest request = shadowOf(picture).getLastRequestedPermission();
        assertEquals(100, request.requestCode);

        picture.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage Permission is Required!.", ShadowToast.getTextOfLatestToast());
        // The folder may not exist yet, in which case list gives null.
        assertTrue(folder.list() == null || folder.list().length == 0);

        // The shadow must hold the grant too, not just the result array, before the save can go
        // ahead.
        shadowOf(picture.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        picture.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Image saved successfully.", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The saved name is digits followed by .jpg, and the file is not empty.
        assertTrue(saved[0].getName().matches("\\d+\\.jpg") && saved[0].length() > 0);
        // The first broadcast asks the media scanner to index the saved file by its file URI.
        Intent scan = shadowOf(picture.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void shareSendsTheFramedPictureAndDeleteOnlyCloses() {
        FinalPictureActivity picture = takePicture(0);
        // Share writes images/image.png in the cache folder and offers it through a chooser as a
        // content URI; the read grant flag lets the receiving app open it.
        picture.shareButton.performClick();
        Intent chooser = shadowOf(picture).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.seltezo.cameramirror/images/image.png", stream.toString());
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File shared = new File(picture.getCacheDir(), "images/image.png");
        assertTrue(shared.length() > 0);

        // Delete only finishes the screen; the shared cache file is left in place.
        picture.deleteButton.performClick();
        assertTrue(picture.isFinishing());
        assertTrue(shared.exists());
    }
}
