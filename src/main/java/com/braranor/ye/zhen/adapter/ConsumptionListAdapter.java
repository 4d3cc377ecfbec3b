/*
 * Adapts a list of consumptionBean items into rows by giving each item its own ConsumptionHolder.
 * HolderListAdapter keeps the list and calls createHolder with the context, the parent view, the
 * item and its position.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.ConsumptionHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.consumptionBean;

import java.util.List;

public class ConsumptionListAdapter extends HolderListAdapter<consumptionBean> {
    public ConsumptionListAdapter(Context context, List<consumptionBean> dats) {
        super(context, dats);
    }

    @Override
    public BaseViewHolder<consumptionBean> createHolder(Context context, ViewGroup parent, consumptionBean str, int position) {
        return new ConsumptionHolder(context, parent, this,position,str);
    }
}
