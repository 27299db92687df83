/*
 * Binds saved images to grid cells. Each cell comes from the row_item layout, and onBindViewHolder
 * has Glide load the entry's imageURL as a bitmap into the cell's ImageView. The constructor keeps
 * the caller's list itself, so a position indexes that same list, which other screens may also
 * read by position.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.seltezo.cameramirror.R;

import java.util.ArrayList;

public class CreationsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ImageItem> items = new ArrayList<>();

    public CreationsAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches each holder's
        // view itself.
        return new CreationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CreationHolder instances.
        CreationHolder creationHolder = (CreationHolder) holder;
        try{
            // The override box is the cell's current laid-out width and height, so the bitmap is
            // scaled to the cell rather than kept at file size. fitCenter keeps the aspect ratio
            // inside that box.
            RequestOptions sizeOptions = new RequestOptions().override(creationHolder.image.getWidth(), creationHolder.image.getHeight());
            RequestOptions options = sizeOptions.fitCenter();
            // Bitmap request for the saved file, sized to the cell and cross-faded in over 300 ms
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Bitmap> request = requestManager.asBitmap();
            request.apply(options);
            request.load(items.get(position).imageURL);
            BitmapTransitionOptions transitionOptions = new BitmapTransitionOptions();
            DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory.Builder(300).build();
            transitionOptions.crossFade(crossFade);
            request.transition(transitionOptions);
            request.into(creationHolder.image);
        }catch (Exception ex){
            Toast.makeText(context, "Some thing went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    public class CreationHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public CreationHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
