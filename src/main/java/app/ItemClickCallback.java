package app;

import android.view.View;

/**
 * Told which cell of a grid a tap or a long press lands on.
 */
public interface ItemClickCallback {

    void onItemClick(View v, int position);

    void onLongItemClick(View v, int position);
}
