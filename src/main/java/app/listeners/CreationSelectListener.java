/*
 * Opens the full-screen viewer for a tapped saved image. It passes the grid position and the mode
 * string "3", which FinalPictureActivity treats as neither "1" nor "0", so it shows the file at
 * MyWork.items at that position.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ItemClickCallback;

import com.seltezo.cameramirror.activity.FinalPictureActivity;
import com.seltezo.cameramirror.activity.MainActivity;
import com.seltezo.cameramirror.activity.MyWork;

public class CreationSelectListener implements ItemClickCallback {

    public final MyWork work;


    public CreationSelectListener(MyWork work) {
        this.work = work;
    }

    @Override
    public void onItemClick(View v, int position) {
        try{
            Intent pictureIntent = new Intent(work, FinalPictureActivity.class);
            pictureIntent.putExtra("position", position);
            pictureIntent.putExtra("selected", "3");
            work.startActivity(pictureIntent);
            MainActivity.onUserAction();
        }catch (Throwable ex){
            // Any failure is rethrown as a NoClassDefFoundError that carries only the original
            // message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    @Override
    public void onLongItemClick(View v, int position) {
    }

}
