package com.braranor.ye.zhen.adapter;

import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.ImgBean;
import com.usmeew.ume.R;

import java.util.List;

public class ImgQuickAdapter extends c_2<ImgBean, e_2> {

    public ImgQuickAdapter(int layoutResId, @g0 List<ImgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, ImgBean item) {
        // Both values go through unchanged, with no ""+ conversion to text as the other adapters
        // here use.
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.z8,item.getTxt());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.mk,item.getId());
    }
}
