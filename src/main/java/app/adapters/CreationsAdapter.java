package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ImageItem;

import c.b.a.j;
import c.b.a.k;
import c.b.a.n.p.b.g;
import c.b.a.n.p.b.i;
import c.b.a.n.p.b.l;
import c.b.a.r.c_2;
import c.b.a.r.h.h;

import com.seltezo.cameramirror.R;

import java.util.ArrayList;

/**
 * Grid adapter for saved pictures. Each cell loads the file at items.get(position).imageURL into
 * its ImageView.
 */
public class CreationsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The constructor swaps this reference for the caller's list, so the adapter reads the same
     * list the caller fills. Changes show up on the next bind.
     */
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
        return new CreationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationHolder creationHolder = (CreationHolder) holder;
        try{
            // The size comes from the cell's ImageView as it is now. A cell that has not been laid
            // out yet reports 0 for both.
            c_2 sizeOptions = new c_2().a(creationHolder.image.getWidth(), creationHolder.image.getHeight());
            c_2 options = sizeOptions.b(l.b, new i());
            // Bitmap request for the saved file, sized to the cell and cross-faded in over 300 ms
            j requestManager = c.b.a.c_2.c(context);
            c.b.a.i request = new c.b.a.i<>(requestManager.a, requestManager, Bitmap.class);
            request.a(new c.b.a.b_2());
            request.a(j.j);
            request.a(options);
            request.h_3 = items.get(position).imageURL;
            request.i_2 = true;
            k transitionOptions = new g();
            h<Drawable> fadeFactory = new h<>(new c.b.a.r.h.c_2.a_2(300));
            c.b.a.r.h.c_2 crossFade = new c.b.a.r.h.c_2(fadeFactory, 300, false);
            transitionOptions.b = new c.b.a.r.h.b_2(crossFade);
            request.a(transitionOptions);
            request.a(creationHolder.image);
        }catch (Exception ex){
            Toast.makeText(context, "Some thing went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the row's ImageView so that each bind skips findViewById.
     */
    public class CreationHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public CreationHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
