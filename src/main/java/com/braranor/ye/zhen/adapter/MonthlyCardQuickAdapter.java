package com.braranor.ye.zhen.adapter;

import android.graphics.Paint;
import android.support.annotation.g0;
import android.widget.TextView;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.MonthlyCardBean;
import com.usmeew.ume.R;

import java.util.List;

public class MonthlyCardQuickAdapter extends c_2<MonthlyCardBean.ArrayBean, e_2> {
    public MonthlyCardQuickAdapter(int layoutResId, @g0 List<MonthlyCardBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, MonthlyCardBean.ArrayBean item) {
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.j1,"$"+item.getDiscountAmount());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.e_,"$"+item.getAmount());
        TextView view = helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.e_);
        // setFlags replaces the paint's whole flag set with strike-through alone, and the change
        // stays on this view when it is rebound.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.rb,item.getNumberDay()+" Days");
        // Only clickType 1 picks v0; 0 or any other value falls back to ff.
        if (item.getClickType() == 1){
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.px,R.drawable.v0);
        }else {
            helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.px,R.drawable.ff);

        }

    }
}
