/*
 * Adapts a list of DefaultCardBean entries into rows, one CardHolder for each card.
 * HolderListAdapter keeps the list and calls createHolder with the item and its position.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.CardHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.DefaultCardBean;

import java.util.List;

public class GetAllCardListAdapter extends HolderListAdapter<DefaultCardBean> {
    public GetAllCardListAdapter(Context context, List<DefaultCardBean> dats) {
        super(context, dats);
    }

    @Override
    public BaseViewHolder<DefaultCardBean> createHolder(Context context, ViewGroup parent, DefaultCardBean str, int position) {
        return new CardHolder(context, parent, this,position,str);
    }
}
