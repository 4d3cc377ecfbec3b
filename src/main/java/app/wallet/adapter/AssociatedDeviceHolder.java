/*
 * Row view for one associated-device transaction: createView inflates layout ez and caches its
 * three text views, then onBindData fills them with the license, amount and creation time of the
 * bound record, so createView must run before onBindData.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class AssociatedDeviceHolder extends BaseViewHolder<AssociateddeviceInfo> {
    private TextView moneyText;
    private TextView timeText;
    private TextView licenseText;

    public AssociatedDeviceHolder(Context context, ViewGroup parent, HolderListAdapter<AssociateddeviceInfo> holderListAdapter, int position, AssociateddeviceInfo data) {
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
    protected void onBindData(AssociateddeviceInfo data, int position) {

        String bikeInfoLicense = data.getBikeInfoLicense();
        // Concatenating with an empty string turns a null license into the text null rather than
        // an empty field.
        licenseText.setText("" + bikeInfoLicense);
        double transactionMoney = data.getTransactionMoney();
        // The double is printed with Java's default formatting, so 3.5 shows as $ 3.5 and 10 as $
        // 10.0.
        moneyText.setText("$ " + transactionMoney);
        String createTime = data.getCreateTime();
        timeText.setText("" + createTime);


    }
}
