package com.braranor.ye.zhen.adapter;

import android.support.annotation.a0;
import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.usmeew.ume.R;

import java.util.List;

public class StringQuickAdapter extends c_2<String, e_2> {

    /**
     * Boxed Boolean, so the three-argument constructor stores whatever it gets, null included; the
     * two-argument one leaves false.
     */
    private Boolean selectable = false;
    public StringQuickAdapter(@a0 int layoutResId, @g0 List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, String item) {
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.yg,item);
    }
    public StringQuickAdapter(@a0 int layoutResId, @g0 List<String> data,Boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }
}
