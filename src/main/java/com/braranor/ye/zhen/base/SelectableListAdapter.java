/*
 * Single-selection list adapter whose rows come from ItemViewHolder subclasses built by
 * createHolder. getView inflates a new holder when there is no row to reuse, otherwise reads it
 * from the row's tag, then binds the item and returns the holder's view. The selected index is
 * only stored here, for holders to read through their adapter field.
 */
package com.braranor.ye.zhen.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 单选适配器
 * */
public abstract class SelectableListAdapter<T> extends BaseAdapter {
    public List<T> items;

    private Context context;

    /**
     * Starts at 0, so the first row counts as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public SelectableListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        ItemViewHolder<T> holder;
        if (convertView == null) {
            holder = createHolder(context, parent, item, position);
            holder.inflate();
        } else {
            holder = (ItemViewHolder<T>) convertView.getTag();
        }
        holder.bind(item, position);
        return holder.getItemView();
    }

    /**
     * Only stores the index and does not call notifyDataSetChanged, so rows already shown keep
     * their look until getView runs for them again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public abstract ItemViewHolder<T> createHolder(Context context, ViewGroup parent, T item,
                                                   int position);

    public void removeItem(T info) {
        items.remove(info);
        notifyDataSetChanged();
    }


}
