/*
 * Base for list rows: each holder keeps its context, parent, adapter, row data and position in
 * public fields. initView inflates the row through the subclass's createView and ties the view to
 * the holder with setTag. bindData updates the stored data and position before calling onBindData,
 * so subclasses get both as arguments and in the fields. getView returns null until initView has
 * run.
 */
package com.braranor.ye.zhen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * Listview 通用 ViewHolder 基类
 *
 */

public abstract class BaseViewHolder<T> {

    public Context context;
    public ViewGroup parent;
    public HolderListAdapter<T> adapter;
    public LayoutInflater inflater;
    public View view;
    public T data;
    public int position;

    public BaseViewHolder(Context context, ViewGroup parent,
                          HolderListAdapter<T> adapter, int position,
                          T data) {
        this.context = context;
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    /**
     * 创建View
     */
    public abstract View createView(Context context, ViewGroup parent);

    public void initView() {
        // Set before createView runs, so a subclass can use the inflater field inside createView.
        inflater = LayoutInflater.from(context);
        view = createView(context, parent);

        // 通过setTag将BaseViewHolder与ConvertView绑定
        view.setTag(this);
    }

    public View getView() {
        return view;
    }

    /**
     * 绑定数据
     */
    public void bindData(T data, int position) {
        // 这里之所以把data和position定义成BaseViewHolder的成员变量是为了
        // 让基类去管理这些变量，而不需要子类来管理
        this.data = data;
        this.position = position;
        onBindData(data, position);
    }

    /**
     * 绑定你的数据，data中包含了你的实体类数据<br>
     * position中包含数据的位置<br>
     * 子类重写该方法
     */
    protected abstract void onBindData(T data, int position);

    /**
     * viewHolder回收时调用，子类可重写
     */
    public void onRecycled() {
    }

}
