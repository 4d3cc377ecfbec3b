/*
 * Shows each string of the list in the yg view of its row.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.usmeew.ume.R;

import java.util.List;

public class StringQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This stays false when the two-argument constructor is used. convert does not read it.
     */
    private Boolean selectable = false;
    public StringQuickAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.yg,item);
    }
    /**
     * Works like the two-argument constructor and also stores the flag it is given. If null is
     * passed, null is stored.
     */
    public StringQuickAdapter(@LayoutRes int layoutResId, @Nullable List<String> data,Boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }
}
