package com.braranor.ye.zhen.adapter.card;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.braranor.ye.zhen.bean.SubAssountbean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.usmeew.ume.R;

import java.util.List;

/**
 * The RF card rows of the family plan: the nickname (the card number when it has none) and the
 * number. Taps on delete (am), the row (lv) and the nickname (c6) go to the item-child listener.
 */
public class RfCardAdapter extends BaseQuickAdapter<SubAssountbean.RFCardsBean, BaseViewHolder> {

    public RfCardAdapter(@LayoutRes int layoutResId, @Nullable List<SubAssountbean.RFCardsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubAssountbean.RFCardsBean item) {
        String nickName = item.getRfCardNickName();
        helper.setText(R.id.c6, TextUtils.isEmpty(nickName) ? item.getRfCardNumber() : nickName);
        helper.setText(R.id.zi_haoma, item.getRfCardNumber());
        helper.addOnClickListener(R.id.am);
        helper.addOnClickListener(R.id.lv);
        helper.addOnClickListener(R.id.c6);
    }
}
