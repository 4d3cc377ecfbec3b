/*
 * Adapts a list of MyEarningsBean2.MyWithdrawalsBean entries into rows, one WithdrawalHolder for
 * each withdrawal. HolderListAdapter keeps the list and calls createHolder for each row.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.WithdrawalHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyEarningsBean2;

import java.util.List;

public class MyWithdrawalsListAdapter extends HolderListAdapter<MyEarningsBean2.MyWithdrawalsBean> {
    public MyWithdrawalsListAdapter(Context context, List<MyEarningsBean2.MyWithdrawalsBean> dats) {
        super(context, dats);
    }

    @Override
    public BaseViewHolder<MyEarningsBean2.MyWithdrawalsBean> createHolder(Context context, ViewGroup parent, MyEarningsBean2.MyWithdrawalsBean str, int position) {
        return new WithdrawalHolder(context, parent, this,position,str);
    }
}
