/*
 * Shows an account's withdrawal records and lets the user request a new withdrawal. initData reads
 * the account id from the intent extra "MyAccountInfoID", and loadEarnings fetches earnings,
 * storing cashAvailable and filling the list. The request button opens a cash dialog that shows
 * cashAvailable; its submit listener sends the typed amount with a PUT and, on success, reloads
 * the list and closes the dialog, otherwise writes the server's reply into the dialog.
 * accountInfoId and cashAvailable are the state shared between these callbacks.
 */
package com.braranor.ye.zhen.activity.Setting.MyBicycle;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.Dialog.umePegasusCashDialog;
import com.braranor.ye.zhen.adapter.MyWithdrawalsListAdapter;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyEarningsBean2;
import com.braranor.ye.zhen.bean.SucceedBean;
import com.usmeew.ume.R;

import app.net.callback.BaseJsonCallback;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.List;

public class WithdrawActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.p2)
    ListView mLvContent;
    @BindView(R.id.c7)
    TextView mRequest;

    @BindView(R.id.nk)
    LinearLayout mIv_ti;

    /**
     * Set once in initData and sent with both the earnings query and the withdrawal request.
     */
    private String accountInfoId;
    /**
     * Boxed and null until the first earnings response arrives; concatenated into the dialog text
     * it then reads "null".
     */
    private Double cashAvailable;

    @Override
    public int getLayoutId() {
        return R.layout.ey;
    }

    @Override
    protected void initViews() throws IOException {
        // A null divider removes the lines between list rows.
        mLvContent.setDivider(null);
        mHeadTime.setText("Withdrawal Records");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        accountInfoId = intent.getStringExtra("MyAccountInfoID");
        loadEarnings();
    }

    /**
     * 刷新列表
     */
    private void loadEarnings() {
        // The query carries the account id and type 2.
        GetRequest<MyEarningsBean2> request = OkGo.<MyEarningsBean2>get("https://api.service.example/api/MyDeviceInfo/MyEarnings")
                .params("MyAccountInfoID", accountInfoId)
                .params("type", 2);
        request.execute(new BaseJsonCallback<MyEarningsBean2>() {

            @Override
            public void onSuccess(Response<MyEarningsBean2> response) {
                cashAvailable = response.body().getCashAvailable();
                List<MyEarningsBean2.MyWithdrawalsBean> myWithdrawals = response.body().getMyWithdrawals();
                // The empty-state layout is hidden only for a non-empty list and is never made
                // visible again here.
                if (myWithdrawals != null && !myWithdrawals.isEmpty()) {
                    mIv_ti.setVisibility(View.GONE);
                }
                // A new adapter is set on every load, given the list as returned, which may be
                // null.
                mLvContent.setAdapter(new MyWithdrawalsListAdapter(WithdrawActivity.this, myWithdrawals));
            }
        });
    }

    @OnClick({R.id.k2, R.id.c7})
    public void onViewClicked(View view) {
        // When markOnce reports this id, the click is dropped.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.c7:
                // The amount is wrapped in a coloured font tag; with cashAvailable 12.5 the tag
                // body is "12.5".
                final String message = "Amount available for withdrawal ： <font color='#47d7cd'>" + cashAvailable + "</font>";
                final umePegasusCashDialog dialog = new umePegasusCashDialog(this, message, "Input withdrawal amount");
                dialog.show();
                // The caveat view is fetched after show and overwritten with the parsed HTML so
                // the colour tag renders instead of showing as text.
                TextView tv_caveat = dialog.getCaveatView(1);
                // API 24 and above use the overload with a mode flag; older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_caveat.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    Spanned text = Html.fromHtml(message);
                    if (text != null) {
                        tv_caveat.setText(text);
                    }
                }
                //设置提交回调方法
                dialog.setListener(new umePegasusCashDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String num, final umePegasusCashDialog testMyUmeDialog) {
                        // The amount is sent exactly as the dialog supplies it; no check on it is
                        // made here.
                        PutRequest<SucceedBean> request = OkGo.<SucceedBean>put("https://api.service.example/api/v2/MyAccountInfo/withdrawDeposit")
                                .params("CashWithdrawalAmount", num)
                                .params("MyAccountInfoID", accountInfoId);
                        request.execute(new BaseJsonCallback<SucceedBean>() {
                            @Override
                            public void onSuccess(Response<SucceedBean> response) {
                                if (response.body().isIsSuccess()) {
                                    // Reloading refreshes both the list and cashAvailable for the
                                    // next dialog.
                                    loadEarnings();
                                    testMyUmeDialog.dismiss();
                                } else {
                                    // On failure the dialog stays open and its second caveat view
                                    // shows the server's text, so the user can retry.
                                    TextView tv_caveat = testMyUmeDialog.getCaveatView(2);
                                    tv_caveat.setText(response.body().getIsSucceedID());
                                }
                            }
                        });
                    }
                });
                break;
        }
    }
}
