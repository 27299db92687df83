/*
 * Exercises MyWork, the saved pictures screen reached from the camera screen's My Work button.
 * Test pictures are written as blank JPEGs into the SelfieMirror folder under external storage,
 * with set modification times. The tests then check the grid order and picture shapes, the tap
 * handoff to FinalPictureActivity, the empty-folder text, and what happens when storage permission
 * is refused.
 */
package com.seltezo.cameramirror;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.seltezo.cameramirror.activity.FinalPictureActivity;
import com.seltezo.cameramirror.activity.MainActivity;
import com.seltezo.cameramirror.activity.MyWork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /**
     * Permissions are granted before the click, so MyWork already holds them when it starts;
     * without them it asks, with request code 100.
     */
    private static MyWork openMyWork(boolean granted) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (granted) {
            shadowOf(main.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        main.findViewById(R.id.mywork).performClick();
        return Screens.next(main, MyWork.class);
    }

    /**
     * Writes a blank width by height JPEG and sets its modification time, so each test picture is
     * told apart by its shape.
     */
    private static void saved(File folder, String name, int width, int height, long lastModified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        file.setLastModified(lastModified);
    }

    /** Waits for the picture in {@code view}; the older test picture is wide, the newer one tall. */
    private static boolean showsWide(ImageView view) throws InterruptedException {
        Bitmap shown = Screens.shown(view);
        return shown.getWidth() > shown.getHeight();
    }

    @Test
    public void savedPicturesShowNewestFirstAndATapOpensTheOneTapped() throws IOException, InterruptedException {
        // The same folder PictureTest expects FinalPictureActivity to save into.
        File folder = new File(Environment.getExternalStorageDirectory(), "SelfieMirror");
        folder.mkdirs();
        // The older picture is 80 by 60, so wide, and the newer is 60 by 80, so tall; both name
        // and time make 2000.jpg the newer one.
        saved(folder, "1000.jpg", 80, 60, 1_000_000L);
        saved(folder, "2000.jpg", 60, 80, 2_000_000L);

        MyWork work = openMyWork(true);
        assertEquals(View.VISIBLE, work.recyclerView.getVisibility());
        assertEquals(2, work.recyclerView.getChildCount());
        // Newest first: position 0 must be the tall 2000.jpg and position 1 the wide 1000.jpg.
        assertFalse(showsWide((ImageView) work.recyclerView.getLayoutManager().findViewByPosition(0)));
        assertTrue(showsWide((ImageView) work.recyclerView.getLayoutManager().findViewByPosition(1)));

        // Tapping position 1 opens the older, wide picture; MyWork sends selected "3", and
        // FinalPictureActivity shows the picture with save and delete hidden.
        Screens.tap(work.recyclerView, 1);
        Intent intent = shadowOf(work).peekNextStartedActivity();
        assertEquals("3", intent.getStringExtra("selected"));
        FinalPictureActivity picture = Screens.next(work, FinalPictureActivity.class);
        assertTrue(showsWide(picture.fullImage));
        assertEquals(View.INVISIBLE, picture.saveButton.getVisibility());
        assertEquals(View.INVISIBLE, picture.deleteButton.getVisibility());
    }

    @Test
    public void emptyFolderShowsTheTextInsteadOfTheGrid() {
        MyWork work = openMyWork(true);
        // GONE rather than INVISIBLE, so the empty grid takes no room next to the text.
        assertEquals(View.GONE, work.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, work.emptyText.getVisibility());
    }

    @Test
    public void refusedStorageIsToldAndListsNothing() {
        MyWork work = openMyWork(false);
        ShadowActivity.PermissionsRequest request = shadowOf(work).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // With both permissions denied, MyWork must show the toast and never set an adapter on the
        // grid.
        work.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Storage Permission is Required!.", ShadowToast.getTextOfLatestToast());
        assertNull(work.recyclerView.getAdapter());
    }
}
