package com.braranor.ye.zhen.adapter;

import android.support.annotation.a0;
import android.support.annotation.g0;

import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.usmeew.ume.R;

import java.util.List;

/**
 * Each row shows the bike license, the transaction amount and the creation time as plain text.
 */
public class AssociatedDeviceAdapter extends c.b.a.c.a.c_2<AssociateddeviceInfo, c.b.a.c.a.e_2> {


    public AssociatedDeviceAdapter(@a0 int layoutResId, @g0 List<AssociateddeviceInfo> data) {
        super(layoutResId, data);
    }

    //绑定设备数据
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(c.b.a.c.a.e_2 helper, AssociateddeviceInfo item) {
        // Concatenating with "" turns any value into text, so a null field shows as "null".
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.an,""+item.getBikeInfoLicense());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.t5,""+item.getTransactionMoney());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.to,""+item.getCreateTime());
    }
}
