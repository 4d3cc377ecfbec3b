/*
 * Shows the user's current monthly-card plan and lets them cancel auto-renewal. initViews strikes
 * through the original-amount view and loads the plan; a failed status or an empty plan list
 * closes the screen. Cancelling goes through a confirmation dialog, then the request, then a
 * message dialog. Only when that message is dismissed and the status is 0 does it post
 * ToggleEvent(true), which MonthlyCard subscribes to, and close.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.BaseJsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Event.ToggleEvent;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.MonthlyCardBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：月卡管理
 */

public class MonthlyCardManage extends baseActivity {


    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.m7)
    ImageView imHelp;
    @BindView(R.id.xc)
    TextView titleContent;
    @BindView(R.id.h4)
    TextView change;
    @BindView(R.id.gc)
    TextView cancel;
    @BindView(R.id.tb)
    RecyclerView recycler;
    @BindView(R.id.ep)
    RelativeLayout baiRelativeLayout;
    @BindView(R.id.pf)
    TextView mcAmount;
    @BindView(R.id.db)
    TextView acAmount;
    @BindView(R.id.pg)
    TextView mcDay;

    @Override
    public int getLayoutId() {
        return R.layout.gd;
    }

    @Override
    protected void initData() throws IOException {
        title.setText(getString(R.string.ki));
        titleContent.setText(R.string.go);
    }

    @Override
    protected void initViews() {
        // The strike-through flag is OR-ed into the existing flags so they are kept; acAmount
        // shows the full price beside the discounted mcAmount.
        acAmount.setPaintFlags(acAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        loadPassInfo();
    }

    private void showCancelDialog() {
        // Confirming runs cancelAutoRenew after dismissing; declining only dismisses.
        BalanceDialog mBalanceDialog = new BalanceDialog(MonthlyCardManage.this, getString(R.string.fd), getString(R.string.ln), getString(R.string.rp));
        mBalanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog mDialog) {
                mDialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog mDialog) {
                mDialog.dismiss();
                cancelAutoRenew();
            }
        });
        mBalanceDialog.show();
        // Set after show so the dialog can't be dismissed without choosing a button.
        mBalanceDialog.setCancelable(false);
        mBalanceDialog.setCanceledOnTouchOutside(false);
    }


    private void loadPassInfo() {
        String url = "https://api.service.example/api/UserInfo/UserPassMeal";
        // BaseJsonCallback delivers the body already parsed as MonthlyCardBean.
        OkGo.<MonthlyCardBean>post(url)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .execute(new BaseJsonCallback<MonthlyCardBean>() {
            @Override
            public void onSuccess(Response<MonthlyCardBean> response) {
                MonthlyCardBean monthlyCardBean = response.body();
                if (monthlyCardBean.getStatus() == 0) {
                    List<MonthlyCardBean.ArrayBean> list = monthlyCardBean.getArray();
                    // Only the first entry is shown, e.g. discount 9.99, amount 19.99 and 30 days
                    // give "9.99", "19.99" and "30 Days". A null or empty list closes the screen.
                    if (list != null && list.size() >= 1) {
                        MonthlyCardBean.ArrayBean array = list.get(0);
                        mcAmount.setText(array.getDiscountAmount() + "");
                        acAmount.setText(array.getAmount() + "");
                        mcDay.setText(array.getNumberDay() + " Days");
                    } else {
                        finish();
                    }

                } else {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.k2, R.id.h4, R.id.gc})
    public void onViewClicked(View view) {
        // Only the back icon and the cancel view are handled.
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.gc:
                showCancelDialog();
                break;
        }
    }

    private void cancelAutoRenew() {
        String url = "https://api.service.example/api/UserInfo/RelieveAutoRenew";
        OkGo.<BaseBean>post(url)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .execute(new BaseJsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DefineDialog mRatioDialog = new DefineDialog(MonthlyCardManage.this, response.body().getMsg());

                // The status check waits for the message dialog's dismissal so the user reads the
                // message first.
                mRatioDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // With a non-zero status, dismissing leaves the screen open and posts no
                        // event.
                        if (response.body().getStatus() == 0) {
                            EventBus.getDefault().post(new ToggleEvent(true));
                            finish();
                        }
                    }
                });

                mRatioDialog.show();

            }
        });
    }
}
