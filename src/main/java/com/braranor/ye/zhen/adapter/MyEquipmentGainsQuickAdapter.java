package com.braranor.ye.zhen.adapter;

import android.support.annotation.a0;
import android.support.annotation.g0;

import c.b.a.c.a.c_2;
import c.b.a.c.a.e_2;
import com.braranor.ye.zhen.bean.info.MyEquipmentGainsInfo;
import com.usmeew.ume.R;

import java.util.List;

public class MyEquipmentGainsQuickAdapter extends c_2<MyEquipmentGainsInfo, e_2> {
    public MyEquipmentGainsQuickAdapter(@a0 int layoutResId, @g0 List<MyEquipmentGainsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e_2 helper, MyEquipmentGainsInfo item) {
        // ""+ turns each value into text, so a null field shows as the literal "null" instead of
        // staying blank.
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.an,""+item.getBikeInfoLicense());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.t5,""+item.getTransactionMoney());
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.to,""+item.getCreateTime());
    }
}
