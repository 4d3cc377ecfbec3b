/*
 * Feeds a list of items into an AdapterView, leaving row creation to createHolder and row filling
 * to a BaseViewHolder. getView handles two cases. For a fresh row it creates a holder and runs
 * initView. For a recycled row it reads the holder from the row's tag. It then binds the item at
 * that position and returns the holder's view.
 */
package com.braranor.ye.zhen.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 自定义holder基础的适配器
 * */
public abstract class HolderListAdapter<T> extends BaseAdapter {


    public List<T> items;

    /**
     * Shared across calls: after each getView it points to the holder of the last row bound, and
     * updateHolder reaches only that one.
     */
    BaseViewHolder<T> holder = null;

    private Context context;

    public HolderListAdapter(Context context, List<T> items) {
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

        // A null convertView means there is no row to reuse, so a new holder is built and initView
        // runs once before its first bind.
        if (convertView == null) {
            holder = createHolder(context, parent, item, position);
            holder.initView();
        } else {
            holder = (BaseViewHolder<T>) convertView.getTag();
        }
        holder.bindData(item, position);
        return holder.getView();
    }

    public abstract BaseViewHolder<T> createHolder(Context context, ViewGroup parent, T item, int position);


    public void removeItem(T info) {
        items.remove(info);
        notifyDataSetChanged();
    }

    public void updateHolder() {
        holder.onRecycled();
    }

}
