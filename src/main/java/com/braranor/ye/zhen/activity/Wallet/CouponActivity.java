/*
 * Lists the signed-in user's coupons and lets the user bind a new coupon code. initViews reads the
 * user id, adds a list header and calls loadCoupons, which GETs the coupons for that id and sets a
 * fresh adapter. The bind button PUTs the typed code with the same id and parses the reply as a
 * FinanceTopUpBean. Depending on its status and code, it shows a dialog or a toast, and on one
 * branch reloads the list. showDialog decides where confirming the dialog navigates.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.SlowLoadingStringCallback;
import app.net.callback.BaseJsonCallback;
import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.adapter.CouponSelectListAdapter;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.CouponBean;
import com.braranor.ye.zhen.bean.FinanceTopUpBean;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

/**
 * Screen that lists the user's coupons and binds a new coupon code typed into mEdCoupon. The
 * user's id is sent as UserInfoID in both requests.
 */
public class CouponActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.p2)
    ListView mLvContent;
    @BindView(R.id.mm)
    ImageView mImageView;
    @BindView(R.id.on)
    LinearLayout mLlTitle;
    @BindView(R.id.ja)
    EditText mEdCoupon;
    @BindView(R.id.wi)
    TextView mTeCoupon;
    /**
     * Read in initViews and sent as UserInfoID by both requests, so it must be set before
     * loadCoupons first runs.
     */
    private String userInfoId;

    @Override
    public int getLayoutId() {
        return R.layout.g8;
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(getString(R.string.ld));
    }

    @Override
    protected void initViews() {
        userInfoId = GMApplication.getUserInfoId();
        View view = View.inflate(this, R.layout.g9, null);
        // The header is added before loadCoupons sets any adapter, because older platform versions
        // of ListView reject headers added after setAdapter.
        mLvContent.addHeaderView(view);
        mLvContent.setDivider(null);
        loadCoupons();
    }

    @OnClick(R.id.k2)
    public void onViewClicked(View view) {
        // Returns without acting whenever clickFilter.markOnce reports true for this view id. Only
        // the back button k2 is routed here, and it closes the screen.
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
        }
    }

    @OnClick(R.id.wi)
    public void onViewClicked() {
        // An empty code only shows a toast and sends no request.
        String couponCode = mEdCoupon.getText().toString();
        if (TextUtils.isEmpty(couponCode)) {
            showToast(getString(R.string.bc));
        } else {
            OkGo.<String>put("https://api.service.example/api/v2/CouponInfo/BindCouponInfo")
                    .params("UserInfoID", this.userInfoId)
                    .params("CouponInKey", couponCode)
                    .execute(new SlowLoadingStringCallback(this, 0) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            try {
                                FinanceTopUpBean financeTopUpBean = gson.fromJson(response.body(), FinanceTopUpBean.class);
                                int status = financeTopUpBean.getStatus();
                                String msg = financeTopUpBean.getMsg();
                                // Status 0 with code 8080100 shows dialog type 1, whose confirm
                                // opens the wallet. Status 0 with any other code clears the input,
                                // shows type 0 (confirm only dismisses) and reloads the list so
                                // the new coupon appears. A non-zero status with code 9052003
                                // shows type 2, whose confirm opens top-up. Any other non-zero
                                // status shows msg as a toast.
                                if (status == 0) {
                                    if (financeTopUpBean.getCode() == 8080100) {
                                        showDialog(1, msg);
                                    } else {
                                        mEdCoupon.setText("");
                                        showDialog(0, msg);
                                        loadCoupons();
                                    }
                                } else {
                                    if (financeTopUpBean.getCode() == 9052003) {
                                        showDialog(2, msg);
                                    } else {
                                        showToast(msg);
                                    }
                                }
                            } catch (Exception ex) {
                                // A body that fails to parse, or any exception in the branches
                                // above, is reported with the raw body, and nothing is shown to
                                // the user.
                                ExceptionReporter.reportException("v2/CouponInfo/BindCouponInfo", "CouponActivity", response.body());
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the user's coupons and fills the list; the title is hidden when there are any.
     */
    private void loadCoupons() {
        OkGo.<CouponBean>get("https://api.service.example/api/CouponInfo/SelectCouponInfo")
                .params("UserInfoID", this.userInfoId)
                .params("CouponInIsApply", 1)
                .execute(new BaseJsonCallback<CouponBean>(){
                    @Override
                    public void onSuccess(Response<CouponBean> response) {
                        CouponBean couponBean = response.body();
                        List<CouponBean.SelectCouponInfoBean> mSelectCouponInfo = couponBean.getSelectCouponInfo();
                        // The title is hidden only for a non-empty list. The adapter is set either
                        // way, so each reload replaces the previous one.
                        if (mSelectCouponInfo != null && !mSelectCouponInfo.isEmpty()) {
                            mLlTitle.setVisibility(View.GONE);
                        }
                        mLvContent.setAdapter(new CouponSelectListAdapter(CouponActivity.this, mSelectCouponInfo));
                    }
                });
    }

    /**
     * Shows a message dialog; on confirm, type 1 opens the wallet and type 2 opens the top-up screen.
     */
    private void showDialog(final int type, String msg) {
        DefineDialog defineDialog = new DefineDialog(this, msg);
        defineDialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                // Type 1 passes its own value as the int extra "type"; type 0 and any other value
                // only dismiss the dialog.
                if (type == 1) {
                    navigateToWithInt(WAlletActivity.class, "type", type);
                } else if (type == 2) {
                    navigateTo(WalletTopUp.class);
                }
            }
        });
        defineDialog.show();
    }
}
