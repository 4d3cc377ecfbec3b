/*
 * Adapts a list of MyEquipmentGainsBean entries into rows, one EquipmentGainsHolder for each
 * entry. HolderListAdapter keeps the list and asks createHolder for a holder per item.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.EquipmentGainsHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;

import java.util.List;

public class MyEquipmentGainsListAdapter extends HolderListAdapter<MyEquipmentGainsBean> {
    public MyEquipmentGainsListAdapter(Context context, List<MyEquipmentGainsBean> dats) {
        super(context, dats);

    }

    @Override
    public BaseViewHolder<MyEquipmentGainsBean> createHolder(Context context, ViewGroup parent, MyEquipmentGainsBean str, int position) {
        return new EquipmentGainsHolder(context, parent, this,position,str);
    }
}
