/*
 * Row view for one consumption record, reusing layout ez with the parent view group passed to the
 * inflater; onBindData labels the row by billing type and fills in its time and amount.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.consumptionBean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class ConsumptionHolder extends BaseViewHolder<consumptionBean> {
    private TextView moneyText;
    private TextView timeText;
    private TextView typeLabelText;

    public ConsumptionHolder(Context context, ViewGroup parent, HolderListAdapter<consumptionBean> holderListAdapter, int position, consumptionBean data) {
        super(context, parent, holderListAdapter, position, data);

    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.ez, mViewGroup);
        typeLabelText = view.findViewById(R.id.an);
        moneyText = view.findViewById(R.id.t5);
        timeText = view.findViewById(R.id.to);

        return view;
    }

    @Override
    protected void onBindData(consumptionBean data, int position) {
        // Type 3 is labelled Journey and type 4 Fine; any other type leaves the label text as the
        // layout or an earlier bind left it.
        if (data.getBillingDetailsType() == 3)
            typeLabelText.setText(("Journey"));
        else if (data.getBillingDetailsType() == 4)
            typeLabelText.setText(("Fine"));
        timeText.setText(data.getCreateTime());
        // Unlike the other amount rows, no currency prefix is added, so 7.5 shows as 7.5.
        moneyText.setText("" + data.getBillingDetailsMoney());

    }
}
