/*
 * Adapts a list of CouponBean.SelectCouponInfoBean entries into rows, one CouponHolder for each
 * entry. HolderListAdapter keeps the list and calls createHolder for each row it needs.
 */
package com.braranor.ye.zhen.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.wallet.adapter.CouponHolder;
import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.CouponBean;

import java.util.List;

public class CouponSelectListAdapter extends HolderListAdapter<CouponBean.SelectCouponInfoBean> {
    public CouponSelectListAdapter(Context context, List<CouponBean.SelectCouponInfoBean> dats) {
        super(context, dats);
    }

    @Override
    public BaseViewHolder<CouponBean.SelectCouponInfoBean> createHolder(Context context, ViewGroup parent, CouponBean.SelectCouponInfoBean str, int position) {
        return new CouponHolder(context, parent, this,position,str);
    }
}
