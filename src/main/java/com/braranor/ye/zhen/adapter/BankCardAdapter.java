/*
 * Lists saved bank cards, showing each card's last four digits and a brand icon. Set-default,
 * delete and edit taps go to the CardActionListener given through setOnCardActionListener. Each
 * callback receives the adapter's own list and the tapped row's position, so the listener decides
 * how to change the list and refresh it.
 */
package com.braranor.ye.zhen.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.braranor.ye.zhen.bean.DefaultCardBean;
import com.usmeew.ume.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankCardAdapter extends BaseQuickAdapter<DefaultCardBean, BaseViewHolder> {
    /**
     * The same list object that was handed to the superclass, so the positions the listener
     * receives index the rows as shown.
     */
    private final List<DefaultCardBean> cards;
    private CardActionListener listener;

    public BankCardAdapter(@LayoutRes int layoutResId, @Nullable List<DefaultCardBean> data) {
        super(layoutResId, data);
        this.cards = data;
    }

    //绑定卡片数据
    @Override
    protected void convert(BaseViewHolder helper, DefaultCardBean item) {
        // Read at bind time and captured by the three click handlers below, so a tap reports the
        // position the row had when it was last bound.
        int position = helper.getLayoutPosition();

        helper.setText(R.id.ab, item.getLast4());

        // The brand is upper-cased before matching, so visa and Visa pick the same icon; a brand
        // that matches no case sets no image here.
        switch (item.getBrand().toUpperCase()) {
            case "AMERICAN_EXPRESS":
                //运通卡
                helper.setImageResource(R.id.ml, R.drawable.g3);
                break;
            case "DINERS_CLUB":
                //大莱卡
                helper.setImageResource(R.id.ml, R.drawable.g8);
                break;
            case "DISCOVER":
                //发现卡
                helper.setImageResource(R.id.ml, R.drawable.g9);
                break;
            case "JCB":
                //JCB卡
                helper.setImageResource(R.id.ml, R.drawable.gc);
                break;
            case "MASTERCARD":
                //万事达卡
                helper.setImageResource(R.id.ml, R.drawable.gd);
                break;
            case "VISA":
                //Visa卡
                helper.setImageResource(R.id.ml, R.drawable.gh);
                break;
            case "UNKNOWN":
                //未知卡
                helper.setImageResource(R.id.ml, R.drawable.gg);
                break;
        }

        // Each bind replaces the row's three listeners, so a recycled view reports the item it now
        // shows rather than an earlier one.
        helper.setOnClickListener(R.id.yi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSetDefault(cards, position);
            }
        });
        helper.setOnClickListener(R.id.o0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(cards, position);
            }
        });
        helper.setOnClickListener(R.id.lv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(cards, position);
            }
        });
    }

    public void setOnCardActionListener(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the card list and the row index for each action taken on a card.
     */
    public interface CardActionListener {

        void onDelete(List<DefaultCardBean> cards, int position);

        void onEdit(List<DefaultCardBean> cards, int position);

        void onSetDefault(List<DefaultCardBean> cards, int position);

    }
}
