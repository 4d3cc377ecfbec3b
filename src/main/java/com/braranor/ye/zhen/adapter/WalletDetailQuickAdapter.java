/*
 * Binds one wallet billing detail per row. The icon is picked from the type code, the creation
 * time, type text and amount are shown, and the amount is coloured by billingManner. Its rules
 * match MyDetailQuickAdapter, except that codes "16", "17" and "18" get their own icon. Rows with
 * code "0" are left unbound.
 */
package com.braranor.ye.zhen.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braranor.ye.zhen.bean.MyDetailBean;
import com.usmeew.ume.R;

import java.util.List;

public class WalletDetailQuickAdapter extends BaseQuickAdapter<MyDetailBean.ArrayBean, BaseViewHolder> {
    public WalletDetailQuickAdapter(int layoutResId, @Nullable List<MyDetailBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDetailBean.ArrayBean item) {
        // For code "0", nothing is set, so the row keeps whatever its layout or an earlier bind
        // left in it.
        if ("0".equals(item.getBillingDetailsTypeCode())){
            return;
        }
        // vg stays as the icon for "2" and for any code the switch does not list.
        int mipmap = R.drawable.vg;
        // type "2" and unknown types keep the default icon
        switch (item.getBillingDetailsTypeCode()) {

            case "1":
                mipmap = R.drawable.qv;
                break;
            case "3":
                mipmap = R.drawable.m5;
                break;
            case "4":
                mipmap = R.drawable.qm;
                break;
            case "5":
                mipmap = R.drawable.uq;
                break;
            // The three codes share the ro icon, and the order of these labels makes no
            // difference.
            case "16":
            case "18":
            case "17":
                mipmap = R.drawable.ro;
                break;
        }
        // Every bound row sets its icon, so recycling never leaves an old icon behind.
        helper.setImageResource(R.id.n_,mipmap);
        helper.setText(R.id.yh,item.getCreateTime());
        // A null or empty type is written as "" so the row clears any leftover type text.
        if (TextUtils.isEmpty(item.getBillingDetailsType())){
            helper.setText(R.id.yx,"");
        }else {
            helper.setText(R.id.yx,item.getBillingDetailsType());
        }

        helper.setText(R.id.yr,item.getBillingDetailsMoney());
        // The starting 0 is always replaced, because the default branch covers every other manner.
        int pear = 0;
        int billingManner = item.getBillingManner();
        // Manner 0 gives #23d05c, 1 gives #e01b42, and anything else gives #0e161f. For example, a
        // billingManner of 2 falls to the default.
        switch (billingManner) {
            case 0:
                pear = Color.parseColor("#23d05c");
                break;
            case 1:
                pear = Color.parseColor("#e01b42");
                break;
            default:
                pear = Color.parseColor("#0e161f");
                break;
        }
        helper.setTextColor(R.id.yr,pear);

    }
}
