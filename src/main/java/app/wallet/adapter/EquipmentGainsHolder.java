/*
 * Row view for one device earnings transaction, reusing layout ez; onBindData reads the license,
 * time, amount and transaction type from the bean and signs the displayed amount by type.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class EquipmentGainsHolder extends BaseViewHolder<MyEquipmentGainsBean> {
    private TextView moneyText;
    private TextView timeText;
    private TextView licenseText;

    public EquipmentGainsHolder(Context context, ViewGroup parent, HolderListAdapter<MyEquipmentGainsBean> holderListAdapter, int position, MyEquipmentGainsBean data) {
        super(context, parent, holderListAdapter, position, data);

    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.ez);
        licenseText = view.findViewById(R.id.an);
        moneyText = view.findViewById(R.id.t5);
        timeText = view.findViewById(R.id.to);

        return view;
    }

    @Override
    protected void onBindData(MyEquipmentGainsBean data, int position) {
        // The license is an int here, unlike the string license in the other holders, and is
        // turned into text by concatenation.
        int bikeInfoLicense = data.getBikeInfoLicense();
        String createTime = data.getCreateTime();
        double transactionMoney = data.getTransactionMoney();
        int transactionType = data.getTransactionType();
        licenseText.setText("" + bikeInfoLicense);
        // Transaction type 2 is shown as a negative amount
        if (transactionType == 2) {
            moneyText.setText("$ -" + transactionMoney);
        } else {
            moneyText.setText("$ " + transactionMoney);
        }
        timeText.setText(createTime);
    }
}
