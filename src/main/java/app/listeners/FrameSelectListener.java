/*
 * Reports the tapped frame back and closes the frame picker. The index is stored in the static
 * FramesListActivity.selectedPosition and also put into the result intent under "p" with
 * RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ItemClickCallback;

import com.seltezo.cameramirror.activity.FramesListActivity;
import com.seltezo.cameramirror.activity.MainActivity;

public class FrameSelectListener implements ItemClickCallback {

    public final FramesListActivity activity;

    public FrameSelectListener(FramesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        try{
            // Hands the chosen frame index back to the caller
            FramesListActivity.selectedPosition = position;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("p",position);
            activity.setResult(Activity.RESULT_OK,returnIntent);
            // finish comes after setResult, so the caller receives RESULT_OK and the index when
            // this screen closes.
            activity.finish();
            MainActivity.onUserAction();
        }catch (Throwable ex){
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    @Override
    public void onLongItemClick(View v, int position) {
    }

}
