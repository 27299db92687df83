/*
 * Turns touches on a RecyclerView into cell callbacks for an ItemClickCallback. A GestureDetector
 * classifies each touch sequence: onInterceptTouchEvent feeds it events and, when it reports a
 * finished single tap, passes the cell under the finger and its adapter position to onItemClick
 * and consumes the event. A long press is reported from the detector's own onLongPress instead.
 */
package app;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the callback which cell a tap lands on, and which a long press lands on.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final ItemClickCallback callback;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final ItemClickCallback callback) {
        this.callback = callback;
        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true on the
        // up event of a tap, which is the signal onInterceptTouchEvent waits for.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Coordinates are relative to the RecyclerView; a press that lands on no cell
                // gives null and no callback.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    callback.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The child test comes first, so the detector is fed only events that land on a cell.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    /**
     * Left empty because a tap is reported and consumed entirely inside onInterceptTouchEvent.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
