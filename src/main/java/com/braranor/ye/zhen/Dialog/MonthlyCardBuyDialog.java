package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.usmeew.ume.R;

/**
 * The pass purchase sheet whose bindings MonthlyCardBuyDialog_ViewBinding holds: price, the card
 * and balance choices and the pay button. Nothing in the app opens it.
 */
public class MonthlyCardBuyDialog extends Dialog {

    @BindView(R.id.ry)
    TextView mPrice;
    @BindView(R.id.gg)
    ImageView mCheckImg;
    @BindView(R.id.n9)
    ImageView mBrand;
    @BindView(R.id.gh)
    LinearLayout mCardLl;
    @BindView(R.id.eq)
    ImageView mBalanceCheckImg;
    @BindView(R.id.s0)
    TextView mPay;

    public MonthlyCardBuyDialog(@NonNull Context context) {
        super(context);
    }
}
