/*
 * Fills each associated-device row with the item's license, transaction money and creation time
 * through BaseQuickAdapter's view holder.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.usmeew.ume.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AssociatedDeviceAdapter extends BaseQuickAdapter<AssociateddeviceInfo, BaseViewHolder> {


    public AssociatedDeviceAdapter(@LayoutRes int layoutResId, @Nullable List<AssociateddeviceInfo> data) {
        super(layoutResId, data);
    }

    //绑定设备数据
    @Override
    protected void convert(BaseViewHolder helper, AssociateddeviceInfo item) {
        // Prefixing an empty string turns any value, numbers included, into text, and turns a null
        // into the word null.
        helper.setText(R.id.an,""+item.getBikeInfoLicense());
        helper.setText(R.id.t5,""+item.getTransactionMoney());
        helper.setText(R.id.to,""+item.getCreateTime());
    }
}
