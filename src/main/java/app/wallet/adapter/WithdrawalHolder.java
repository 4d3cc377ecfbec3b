/*
 * Row view for one withdrawal, reusing layout ez and also caching the status view s1; onBindData
 * fills a fixed Withdraw label, the amount, the time and the cash-handling result.
 */
package app.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braranor.ye.zhen.base.BaseViewHolder;
import com.braranor.ye.zhen.base.HolderListAdapter;
import com.braranor.ye.zhen.bean.MyEarningsBean2;
import com.braranor.ye.zhen.utils.UiUtils;
import com.usmeew.ume.R;

public class WithdrawalHolder extends BaseViewHolder<MyEarningsBean2.MyWithdrawalsBean> {
    private TextView timeText;
    private TextView statusText;
    private TextView labelText;
    private TextView amountText;

    public WithdrawalHolder(Context context, ViewGroup parent, HolderListAdapter<MyEarningsBean2.MyWithdrawalsBean> holderListAdapter, int position, MyEarningsBean2.MyWithdrawalsBean data) {
        super(context, parent, holderListAdapter, position, data);
    }

    @Override
    public View createView(Context mContext, ViewGroup mViewGroup) {
        View view = UiUtils.inflateLayout(R.layout.ez);
        labelText = view.findViewById(R.id.an);
        amountText = view.findViewById(R.id.t5);
        timeText = view.findViewById(R.id.to);
        statusText = view.findViewById(R.id.s1);

        return view;
    }

    @Override
    protected void onBindData(MyEarningsBean2.MyWithdrawalsBean data, int position) {

        String createTime = data.getCreateTime();
        // Made visible on every bind, since s1 belongs to the shared ez layout, which the other
        // holders using ez never touch.
        statusText.setVisibility(View.VISIBLE);
        // The amount is a boxed Double, so the concatenation below prints a null amount as $ null
        // instead of failing, and 20.0 as $ 20.0.
        Double transactionMoney = data.getTransactionMoney();
        labelText.setText("Withdraw");
        amountText.setText("$ " + transactionMoney);
        timeText.setText(createTime);
        String cashHandlingResults = data.getCashHandlingResults();
        statusText.setText(cashHandlingResults);

    }
}
