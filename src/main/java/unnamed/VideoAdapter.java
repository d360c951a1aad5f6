/*
 * Shows one cell per catalog item. Binding a cell builds the video's address from the catalog's
 * base URL and the item's path. A tap then opens VideoPlayerActivity with that address in the
 * "video" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import call.online.face.picker.VideoPlayerActivity;

import interesting.sci.facts.R;

import java.util.List;

/** One grid cell per listed video; a tap plays it in VideoPlayerActivity. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {

    private final Context context;
    /**
     * Read at bind time, so any change to this list must be followed by a notify call on the
     * adapter.
     */
    private final List<VideoCatalog.VideoItem> items;
    private final VideoCatalog catalog;

    public VideoAdapter(Context context, List<VideoCatalog.VideoItem> items, VideoCatalog catalog) {
        this.context = context;
        this.items = items;
        this.catalog = catalog;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.video_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String video = catalog.getBaseUrl() + items.get(position).getVideoPath();
        // Setting the listener on every bind replaces the old one, so a recycled cell always opens
        // its current item's video.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, VideoPlayerActivity.class).putExtra("video", video)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds only the inflated cell view. No child views are looked up or filled in.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
