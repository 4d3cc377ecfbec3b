/*
 * Shows a parking violation record passed in the Intent and offers two actions: appeal it or pay
 * the fine. initData reads the record from the "Bundle" extra, shows its time and keeps its
 * CyclingRecordsID in recordId, which both actions use later. Unlike the detail screen, it does
 * not look at the processing state. Paying goes through BalanceDialog and payFine. A server status
 * of 0 leads to a result dialog that posts FlagEvent(true) and opens ParkFinesActivity.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.FlagEvent;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.ParkListBean;
import com.usmeew.ume.R;
import app.net.callback.BaseJsonCallback;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class ParkPayActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;

    @BindView(R.id.rr)
    TextView mTime;
    @BindView(R.id.rk)
    TextView mAppeals;
    @BindView(R.id.rp)
    TextView mPay;

    /**
     * 记录ID
     */
    private String recordId;

    @Override
    public int getLayoutId() {
        return R.layout.dp;
    }

    @Override
    protected void initViews() throws IOException {
        mTitle.setText(getString(R.string.me));

    }

    @Override
    protected void initData() {
        // A missing bundle and a missing record both end the screen with the same toast, before
        // any view or recordId is set.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        if (bundle == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }
        ParkListBean.ArrayBean arrayBean = (ParkListBean.ArrayBean) bundle.getSerializable("beanList");
        if (arrayBean == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }
        mTime.setText(arrayBean.getTime());
        // recordId is the only record field kept; the appeal and pay actions both read it.
        recordId = arrayBean.getCyclingRecordsID();
    }

    @OnClick({R.id.k2, R.id.rk, R.id.rp})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce drops the tap, so a quick second tap cannot open
        // a second dialog or appeal screen.
        if (clickFilter.markOnce(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.rk:
                // The appeal screen receives recordId as a string extra under CyclingRecordsID,
                // the same key payFine uses for its form parameter.
                navigateToWithString(ParkAppealsActivity.class, "CyclingRecordsID", recordId);
                break;
            case R.id.rp:
                showPayDialog();
                break;
        }
    }

    /**
     * 显示支付对话框
     */
    private void showPayDialog() {
        final BalanceDialog balanceDialog = new BalanceDialog(this, getString(R.string.cr), getString(R.string.ln), getString(R.string.rp));
        balanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog balanceDialog) {
                balanceDialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog balanceDialog) throws IOException {
                payFine(balanceDialog);

            }
        });
        // Non-cancelable, so the dialog closes only through the no button, a status-0 response or
        // a request error.
        balanceDialog.setCanceledOnTouchOutside(false);
        balanceDialog.setCancelable(false);
        balanceDialog.show();
    }

    /**
     * 结果对话框
     */
    private void showResultDialog(String msg) {
        DefineDialog defineDialog = new DefineDialog(ParkPayActivity.this, msg);
        defineDialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                // The event goes out before navigateTo, so current subscribers see FlagEvent(true)
                // before ParkFinesActivity is opened.
                EventBus.getDefault().post(new FlagEvent(true));
                navigateTo(ParkFinesActivity.class);
            }
        });
        defineDialog.setCancelable(false);
        defineDialog.setCanceledOnTouchOutside(false);
        defineDialog.show();
    }

    /**
     * 缴费
     */
    private void payFine(final BalanceDialog balanceDialog) {
        // Posts recordId as CyclingRecordsID. The pay dialog stays open while the request runs,
        // and the callback decides whether to close it.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post("https://api.bikeshare.example/api/v2/CyclingRecords/IllegalParkingPay")
                .params("CyclingRecordsID", recordId);
        request.execute(new BaseJsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // Status 0 closes the pay dialog and leads to the result dialog. Any other status
                // toasts the server message and leaves the pay dialog showing.
                if (response.body().getStatus() == 0) {
                    balanceDialog.dismiss();
                    showResultDialog(response.body().getMsg());
                } else {
                    showToast(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                // After the base error handling, the pay dialog is dismissed, so a failed request
                // ends the attempt, unlike a refused payment.
                super.onError(response);
                balanceDialog.dismiss();
            }
        });
    }
}
