package com.braranor.ye.zhen.adapter;

import android.support.annotation.a0;
import android.support.annotation.g0;
import android.view.View;

import com.braranor.ye.zhen.bean.GetAllCardByUserBean;
import com.usmeew.ume.R;

import java.util.List;

public class BankCardAdapter extends c.b.a.c.a.c_2<GetAllCardByUserBean, c.b.a.c.a.e_2> {
    /**
     * This is the same list given to the superclass. Callbacks get this list plus a position, and
     * the receiver picks the card.
     */
    private final List<GetAllCardByUserBean> cards;
    private CardActionListener listener;

    public BankCardAdapter(@a0 int layoutResId, @g0 List<GetAllCardByUserBean> data) {
        super(layoutResId, data);
        this.cards = data;
    }

    //绑定卡片数据
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(c.b.a.c.a.e_2 helper, GetAllCardByUserBean item) {
        // The position is captured at bind time, and all three click handlers report that value.
        int position = helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ab, item.getLast4());

        // Upper-casing makes the match case-insensitive. A null brand throws, and a brand not
        // listed leaves the icon untouched.
        switch (item.getBrand().toUpperCase()) {
            case "AMERICAN_EXPRESS":
                //运通卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.g3);
                break;
            case "DINERS_CLUB":
                //大莱卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.g8);
                break;
            case "DISCOVER":
                //发现卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.g9);
                break;
            case "JCB":
                //JCB卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.gc);
                break;
            case "MASTERCARD":
                //万事达卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.gd);
                break;
            case "VISA":
                //Visa卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.gh);
                break;
            case "UNKNOWN":
                //未知卡
                helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.ml, R.drawable.gg);
                break;
        }

        // A listener must be set before any click, because these handlers call it without a null
        // check.
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.yi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSetDefault(cards, position);
            }
        });
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.o0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(cards, position);
            }
        });
        helper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(R.id.lv, new View.OnClickListener() {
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
     * Every action receives the whole card list and the row position, not the card alone.
     */
    public interface CardActionListener {

        void onDelete(List<GetAllCardByUserBean> cards, int position);

        void onEdit(List<GetAllCardByUserBean> cards, int position);

        void onSetDefault(List<GetAllCardByUserBean> cards, int position);

    }
}
