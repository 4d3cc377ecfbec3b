/*
 * Base for a row holder used by SelectableListAdapter. It keeps the context, parent, adapter, item
 * and position it was built with, creates its row view on inflate, and refreshes item and position
 * on each bind.
 */
package com.braranor.ye.zhen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemViewHolder<T> {
    public Context context;
    public T item;
    public ViewGroup parent;
    public SelectableListAdapter<T> adapter;
    public int position;
    public LayoutInflater inflater;
    public View itemView;

    public ItemViewHolder(Context context, ViewGroup parent, SelectableListAdapter<T> adapter, int position, T item){
        this.context = context;
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public void inflate(){
        inflater = LayoutInflater.from(context);
        itemView = createView(context, parent);
        // Tagging the view with this holder lets SelectableListAdapter get it back from a recycled
        // convertView. inflate must run before getItemView, which returns null until then.
        itemView.setTag(this);
    }

    public abstract View createView(Context context, ViewGroup parent);

    protected abstract void bindData(T item, int position);

    public View getItemView(){
        return itemView;
    }

    public void bind(T item, int position){
        this.item = item;
        this.position = position;
        bindData(item, position);
    }
}
