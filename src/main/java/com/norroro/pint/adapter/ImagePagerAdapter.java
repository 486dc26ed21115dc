/*
 * Feeds a horizontal pager of wallpapers. setData replaces the list, and each page is an inflated
 * item_page view with the wallpaper's url loaded by Glide. A scroll listener added on attach
 * reports the page a swipe settles on to the PageChangeListener. The adapter holds the list and
 * the listener; the RecyclerView must use a LinearLayoutManager for that report.
 */
package com.norroro.pint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.koiqer.picedit.R;
import com.norroro.pint.entity.BizhiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-size page per wallpaper; tells the listener which page a swipe settles on.
 */
public class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Public and mutable; only changes made through setData are followed by a notify call that
     * redraws the pages.
     */
    public final List<BizhiInfo> items = new ArrayList<>();

    private final Context context;
    private final PageChangeListener listener;

    public ImagePagerAdapter(Context context, PageChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing first leaves the list holding exactly the new items, not the old ones plus the new
     * ones.
     */
    public void setData(List<BizhiInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Added once per attach, so attaching to a second RecyclerView gives that view its own
        // listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only a settled scroll reports, so one swipe gives one callback and not one per
                // dragging or settling step.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The cast throws without a LinearLayoutManager. While no page is completely
                // visible this returns NO_POSITION, which is skipped.
                int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onPageSelected(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is the view that onBindViewHolder casts to ImageView, so item_page's
        // root must be an ImageView; the subclass is anonymous because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).getUrl()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
