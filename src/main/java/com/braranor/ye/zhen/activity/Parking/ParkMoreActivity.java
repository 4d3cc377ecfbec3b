/*
 * Shows one parking violation record handed over in the Intent and, when its state allows, lets
 * the user pay the fine. initData reads the record from the "Bundle" extra, keeps its
 * CyclingRecordsID in recordId and passes its processing state to updateStatus. updateStatus picks
 * the texts, background and image, and shows the pay button only for state 2. A tap on pay opens
 * BalanceDialog, and confirming calls payFine, which posts recordId to the server. A status of 0
 * leads to a result dialog whose confirm posts FlagEvent(true) and opens ParkFinesActivity.
 */
package com.braranor.ye.zhen.activity.Parking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ParkMoreActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView mTitle;

    @BindView(R.id.rm)
    TextView mContentTitle;
    @BindView(R.id.rn)
    ImageView mImg;
    @BindView(R.id.rl)
    TextView mContent;
    @BindView(R.id.rq)
    Button mPayBtn;
    @BindView(R.id.a2)
    LinearLayout mBgLL;

    @BindView(R.id.rr)
    TextView mTime;

    /**
     * 记录ID
     */
    private String recordId;

    @Override
    public int getLayoutId() {
        return 2131558562;
    }

    @Override
    protected void initViews() throws IOException {
        mTitle.setText(getString(R.string.me));

    }

    @Override
    protected void initData() {
        // A missing bundle and a missing record are handled the same way: one toast, then finish,
        // then return, so no view is filled and recordId stays unset.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        if (bundle == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }
        // The "beanList" entry holds a single ArrayBean; if another Serializable were stored under
        // that key, this cast would throw ClassCastException.
        ParkListBean.ArrayBean arrayBean = (ParkListBean.ArrayBean) bundle.getSerializable("beanList");
        if (arrayBean == null) {
            showToast(getString(R.string.lq));
            finish();
            return;
        }
        int status = arrayBean.getProcessState();
        // recordId is the only record value kept after initData; payFine sends it when the user
        // pays.
        recordId = arrayBean.getCyclingRecordsID();
        mTime.setText(arrayBean.getTime());
        updateStatus(status);
    }

    /**
     * 更新状态
     */
    private void updateStatus(int status) {
        String titleStr;
        String contentStr;
        int bgResource;
        int imgResource;
        // The state selects one of four looks. State 2 shows the pay button. States 3 and 4 share
        // a background and image and differ only in text. Any other value, for example 1 or 5,
        // falls to default with the button hidden.
        switch (status) {
            case 2:
                titleStr = getString(R.string.j4);
                contentStr = getString(R.string.j3);
                bgResource = R.drawable.s9;
                imgResource = R.drawable.s_;
                mPayBtn.setVisibility(View.VISIBLE);

                break;
            case 3:
                titleStr = getString(R.string.j6);
                contentStr = getString(R.string.j5);
                bgResource = R.drawable.sf;
                imgResource = R.drawable.sg;
                mPayBtn.setVisibility(View.GONE);

                break;
            case 4:
                titleStr = getString(R.string.mo);
                contentStr = getString(R.string.mn);
                bgResource = R.drawable.sf;
                imgResource = R.drawable.sg;
                mPayBtn.setVisibility(View.GONE);

                break;
            default:
                titleStr = getString(R.string.j8);
                contentStr = getString(R.string.j7);
                bgResource = R.drawable.s5;
                imgResource = R.drawable.s6;
                mPayBtn.setVisibility(View.GONE);

                break;
        }
        // Every branch assigns all four locals, so they are definitely set here and the views are
        // updated in one place.
        mContentTitle.setText(titleStr);
        mContent.setText(contentStr);
        mBgLL.setBackgroundResource(bgResource);
        mImg.setImageResource(imgResource);
    }

    /**
     * ParkMoreActivity_ViewBinding sends taps on both the back icon and the pay button to this
     * method.
     */
    @OnClick({R.id.k2, R.id.rq})
    public void onViewClicked(View view) {
        // Taps that clickFilter.markOnce reports as too fast are ignored, so a quick second tap
        // does nothing.
        if (clickFilter.markOnce(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            // updateStatus hides the pay button for every state except 2, so in practice this
            // branch runs for payable records.
            case R.id.rq:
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
        // Back and outside taps cannot close the dialog; it closes through the no button, a
        // status-0 response or a request error.
        balanceDialog.setCanceledOnTouchOutside(false);
        balanceDialog.setCancelable(false);
        balanceDialog.show();
    }

    /**
     * 结果对话框
     */
    private void showResultDialog(String msg) {
        DefineDialog defineDialog = new DefineDialog(ParkMoreActivity.this, msg);
        defineDialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                // FlagEvent(true) is posted before navigateTo, so subscribers registered at that
                // moment receive it before ParkFinesActivity opens.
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
        // The record id is sent as the CyclingRecordsID form parameter. The pay dialog stays up
        // while the request runs, and the callback decides whether to close it.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post("https://api.bikeshare.example/api/v2/CyclingRecords/IllegalParkingPay")
                .params("CyclingRecordsID", recordId);
        request.execute(new BaseJsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // Status 0 means the payment went through: the pay dialog closes and the server
                // message is shown in a result dialog. Any other status only toasts the message and leaves the pay
                // dialog open.
                if (response.body().getStatus() == 0) {
                    balanceDialog.dismiss();
                    showResultDialog(response.body().getMsg());
                } else {
                    showToast(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                // super.onError first runs the base callback's error handling. The pay dialog is
                // then dismissed, unlike a non-zero status, which keeps it open.
                super.onError(response);
                balanceDialog.dismiss();
            }
        });
    }
}
