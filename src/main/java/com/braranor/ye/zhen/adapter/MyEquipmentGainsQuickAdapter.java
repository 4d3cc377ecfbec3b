/*
 * Shows each MyEquipmentGainsBean as a row, with its bike licence, transaction amount and creation
 * time.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;
import com.usmeew.ume.R;

import java.util.List;

public class MyEquipmentGainsQuickAdapter extends BaseQuickAdapter<MyEquipmentGainsBean, BaseViewHolder> {
    public MyEquipmentGainsQuickAdapter(@LayoutRes int layoutResId, @Nullable List<MyEquipmentGainsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEquipmentGainsBean item) {
        // Each value is joined to "" so that any type becomes text. A null getter shows the word
        // "null" rather than a blank field.
        helper.setText(R.id.an,""+item.getBikeInfoLicense());
        helper.setText(R.id.t5,""+item.getTransactionMoney());
        helper.setText(R.id.to,""+item.getCreateTime());
    }
}
