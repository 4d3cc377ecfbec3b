/*
 * Binds each top-up option to a row, showing its amount and gift. The background of xm marks
 * whether the option is selected.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.TopUpTypeBean;
import com.usmeew.ume.R;

import java.util.List;

public class TopUpTypeQuickAdapter extends BaseQuickAdapter<TopUpTypeBean.ArrayBean, BaseViewHolder> {
    public TopUpTypeQuickAdapter(int layoutResId, @Nullable List<TopUpTypeBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpTypeBean.ArrayBean item) {
        // isSelect 1 gives the f5 background and any other value gives fd. Both branches set it,
        // so a recycled row does not show an old selection.
        if (item.getIsSelect() ==1 ){
            helper.setBackgroundRes(R.id.xm,R.drawable.f5);
        }else {
            helper.setBackgroundRes(R.id.xm,R.drawable.fd);

        }
        // Joining to "" turns the numbers into text. A null getter would show "null".
        helper.setText(R.id.xl,""+item.getAmount());
        helper.setText(R.id.xk,""+item.getGift());
    }
}
