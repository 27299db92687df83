/*
 * Shows each entry of an int array of drawable resource ids in a grid cell, loading it with Glide
 * into the row_item layout's image view. Positions map one-to-one to array indexes, so the array's
 * order is the grid's order.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.seltezo.cameramirror.R;

public class FramesAdapter extends RecyclerView.Adapter {

    public Context context;
    public int[] frames;

    public FramesAdapter(Context context, int[] frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FrameHolder frameHolder = (FrameHolder) holder;
        try{
            // The int is passed to Glide as a resource id to load. An exception while starting the
            // load shows a toast instead.
            Glide.with(context)
                    .load(frames[position])
                    .into(frameHolder.image);
        }catch (Exception ex){
            Toast.makeText(context, "Some thing went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    public class FrameHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public FrameHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
