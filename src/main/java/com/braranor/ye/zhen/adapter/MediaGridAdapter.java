/*
 * Cells are the photos in list order, followed by at most one add cell. The add cell calls
 * onAddPhotoListener, and a photo tap reports its position to onPhotoClickListener. A delete
 * removes the photo, refreshes the whole grid and then tells onDataChangedListener. Each click
 * listener reads the holder's position at tap time rather than the position it was bound at.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.usmeew.ume.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of the feedback forms: one cell per picked photo, with a delete button, and an
 * add cell after them while fewer than the maximum are picked. The list is the caller's own, so a
 * delete here removes the photo from it.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.ViewHolder> {

    private final Context context;
    private final OnAddPhotoListener onAddPhotoListener;
    /**
     * Starts empty, so getItemCount shows only the add cell before setData is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnDataChangedListener onDataChangedListener;
    private OnPhotoClickListener onPhotoClickListener;

    public MediaGridAdapter(Context context, OnAddPhotoListener onAddPhotoListener) {
        this.context = context;
        this.onAddPhotoListener = onAddPhotoListener;
    }

    /**
     * Keeps the caller's list itself; nothing is refreshed here, so the grid shows a change only
     * after a notify call.
     */
    public void setData(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.onPhotoClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three photos give four cells, the fourth being the add cell, while
        // nine photos give nine cells and no add cell. A selectMax of 0 with an empty list gives
        // no cells at all.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_media_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The add cell is the position just past the last photo, which exists only while the list
        // is below selectMax.
        if (position == list.size()) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            // A recycled holder may have been a photo cell, so its delete button is hidden again
            // here; photo cells set it back to visible.
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPhotoListener != null) {
                        onAddPhotoListener.onAddPhoto();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is shown when there is one, otherwise the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        if (!TextUtils.isEmpty(path)) {
            Picasso.with(context).load(new File(path)).fit().centerCrop().into(holder.image);
        }
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, since earlier deletes shift positions and the bound position
                // may be stale.
                int index = holder.getAdapterPosition();
                // NO_POSITION appears while the grid is being laid out again, and an index at or
                // past the end points at no photo; both leave the list untouched.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                list.remove(index);
                // A full refresh rebinds every cell, so the add cell comes back when a delete
                // drops the count below selectMax, say from 9 of 9 to 8.
                notifyDataSetChanged();
                if (onDataChangedListener != null) {
                    onDataChangedListener.onDataChanged();
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoClickListener != null) {
                    // The position is passed on as it is; a tap that lands during a relayout gives
                    // the listener -1 (NO_POSITION).
                    onPhotoClickListener.onPhotoClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.media_grid_image);
            delete = view.findViewById(R.id.media_grid_delete);
        }
    }

    public interface OnAddPhotoListener {
        void onAddPhoto();
    }

    /**
     * Called after a photo is deleted from the grid.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position, View v);
    }
}
