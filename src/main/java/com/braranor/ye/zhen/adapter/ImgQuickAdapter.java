/*
 * Shows each ImgBean as a row, with its text in z8 and its image in mk.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.ImgBean;
import com.usmeew.ume.R;

import java.util.List;

public class ImgQuickAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public ImgQuickAdapter(int layoutResId, @Nullable List<ImgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        helper.setText(R.id.z8,item.getTxt());
        // getId() is passed straight in as a drawable resource id, so it must hold a valid
        // resource id.
        helper.setImageResource(R.id.mk,item.getId());
    }
}
