/*
 * Checks the frame picking round trip. Clicking the frames button starts FramesListActivity for a
 * result; the picker shows one tall cell per entry of MainActivity.frames; tapping cell 4 finishes
 * it with RESULT_OK and "p" = 4; handing that result back makes MainActivity show frame 4 and send
 * position 4 with selected "1" on the next capture.
 */
package com.seltezo.cameramirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.seltezo.cameramirror.activity.FramesListActivity;
import com.seltezo.cameramirror.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FramePickerTest {

    @Test
    public void tappedFrameShowsOverTheCameraAndGoesWithTheNextPicture() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.frames).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The picker is built from the very intent the camera screen started, as the system would
        // do.
        FramesListActivity picker = Robolectric.buildActivity(FramesListActivity.class, pick.intent).setup().get();

        assertEquals(MainActivity.frames.length, picker.recyclerView.getChildCount());
        for (int i = 0; i < MainActivity.frames.length; i++) {
            // Screens.shown waits until the cell's image has loaded before its size is read.
            ImageView cell = (ImageView) picker.recyclerView.getLayoutManager().findViewByPosition(i);
            Bitmap frame = Screens.shown(cell);
            assertTrue(frame.getHeight() > frame.getWidth());
        }
        Screens.tap(picker.recyclerView, 4);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(4, result.getIntExtra("p", -1));
        // The picker also keeps the tapped index in a static field.
        assertEquals(4, FramesListActivity.selectedPosition);

        // receiveResult routes the result to onActivityResult with the request code recorded at
        // start, REQUEST_FRAME.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(MainActivity.frames[4], shadowOf(main.frameView.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.take).performClick();
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(4, picture.getIntExtra("position", -1));
        assertEquals("1", picture.getStringExtra("selected"));
    }
}
