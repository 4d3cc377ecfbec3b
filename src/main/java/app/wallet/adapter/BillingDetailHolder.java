/*
 * Row view for one billing-detail entry: createView inflates layout gb and caches an icon and
 * three text views, and onBindData writes the payment name, amount and time into them, swapping
 * the icon only for entries whose name lacks Top-up.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.DetailsActivityBean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class BillingDetailHolder extends BaseViewHolder<DetailsActivityBean> {
    private TextView moneyText;
    private TextView timeText;
    private TextView NameText;
    private ImageView icon;


    public BillingDetailHolder(Context context, ViewGroup parent, HolderListAdapter<DetailsActivityBean> holderListAdapter, int position, DetailsActivityBean data) {
        super(context, parent, holderListAdapter, position, data);
    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.gb);
        icon = view.findViewById(R.id.n_);
        NameText = view.findViewById(R.id.yx);
        moneyText = view.findViewById(R.id.yr);
        timeText = view.findViewById(R.id.yh);

        return view;
    }

    @Override
    protected void onBindData(DetailsActivityBean data, int position) {
        String setPaymentName = data.getSetPaymentName();
        NameText.setText(setPaymentName);
        // The amount becomes text by concatenation, so 12.0 reads $ 12.0 once the prefix is added
        // on the next line.
        String billingDetailsMoney = "" + data.getBillingDetailsMoney();
        moneyText.setText("$ "+billingDetailsMoney);
        String createTime = data.getCreateTime();
        timeText.setText(createTime);
        // Entries other than top-ups get the alternative icon
        if(!setPaymentName.contains("Top-up")){
            icon.setImageResource(R.drawable.vg);
        }
    }


}
