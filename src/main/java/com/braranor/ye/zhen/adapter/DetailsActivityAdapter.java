/*
 * Gives HolderListAdapter a BillingDetailHolder for each DetailsActivityBean. It hands over the
 * context, parent, this adapter, the position and the model, so all of the row's drawing happens
 * in that holder.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.DetailsActivityBean;

import java.util.List;

import app.wallet.adapter.BillingDetailHolder;

public class DetailsActivityAdapter extends HolderListAdapter<DetailsActivityBean> {

    public DetailsActivityAdapter(Context context, List<DetailsActivityBean> items) {
        super(context, items);
    }

    @Override
    public BaseViewHolder<DetailsActivityBean> createHolder(Context context, ViewGroup parent, DetailsActivityBean model, int position) {
        return new BillingDetailHolder(context, parent, this, position,model);
    }

}
