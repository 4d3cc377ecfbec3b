/*
 * Binds monthly card offers. Each row shows the discount price, the full price drawn with a
 * strike-through, and the number of days, and px gets a background chosen by clickType.
 */
package com.braranor.ye.zhen.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.MonthlyCardBean;
import com.usmeew.ume.R;

import java.util.List;

public class MonthlyCardQuickAdapter extends BaseQuickAdapter<MonthlyCardBean.ArrayBean, BaseViewHolder> {
    public MonthlyCardQuickAdapter(int layoutResId, @Nullable List<MonthlyCardBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyCardBean.ArrayBean item) {
        // Both prices are a dollar sign joined to the raw value. For example, an amount of 9.9
        // reads "$9.9".
        helper.setText(R.id.j1,"$"+item.getDiscountAmount());
        helper.setText(R.id.e_,"$"+item.getAmount());
        TextView view = helper.getView(R.id.e_);
        // Strike-through is added to the paint's existing flags, and the change
        // stays on this view when it is rebound.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The day count gets the suffix " Days", so 30 reads "30 Days".
        helper.setText(R.id.rb,item.getNumberDay()+" Days");
        // Only clickType 1 gets the v0 background and every other value gets ff. Both branches set
        // the background, so a recycled row never keeps the previous card's look.
        if (item.getClickType() == 1){
            helper.setBackgroundRes(R.id.px,R.drawable.v0);
        }else {
            helper.setBackgroundRes(R.id.px,R.drawable.ff);

        }

    }
}
