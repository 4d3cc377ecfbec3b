/*
 * Shows the monthly-card plans fetched from the server in a one-column list, tracks which plan is
 * selected, and buys it after a confirmation dialog. initViews builds the list and then starts the
 * first load. The load callback and each item tap both write setMealId, discountAmount and
 * numberDay. The purchase dialog text and the purchase request later read those three fields. A
 * successful purchase, or a ToggleEvent with enabled set, reloads the list so the selection and
 * the auto-renewal block match the server. Back-key presses and the back icon both go through
 * showExitDialog.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.SlowLoadingStringCallback;
import app.net.callback.StringCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.ExitDialog;
import com.braranor.ye.zhen.Dialog.MoreClickDialog;
import com.braranor.ye.zhen.Event.StringEvent;
import com.braranor.ye.zhen.Event.ToggleEvent;
import com.braranor.ye.zhen.activity.Splash.LoginPhoneActivity;
import com.braranor.ye.zhen.adapter.MonthlyCardQuickAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MonthlyCardBean;
import com.braranor.ye.zhen.bean.walletbean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：月卡充值
 */
public class MonthlyCard extends baseActivity implements BalanceDialog.BalanceDialogListener {

    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.bb)
    TextView MoreMes;
    @BindView(R.id.iu)
    TextView mDetailed;
    @BindView(R.id.c5)
    LinearLayout mRedeemLL;
    @BindView(R.id.a7)
    TextView BtnPayment;
    @BindView(R.id.tc)
    RecyclerView recyclerView;
    @BindView(R.id.el)
    TextView mAutoTitle;
    @BindView(R.id.ej)
    TextView mAutoContent;
    @BindView(R.id.py)
    LinearLayout mMonthlyAutoLL;
    @BindView(R.id.x9)
    TextView mTiShiTv;

    /**
     * Created in initRecyclerView before the first load, because the load callback calls
     * setNewData on it.
     */
    private MonthlyCardQuickAdapter adapter;
    /**
     * Details of the selected plan, written by the load callback's preselection and by item taps;
     * the purchase dialog and purchase request read them as they stand.
     */
    private String setMealId, discountAmount, numberDay;
    /**
     * Read once in initViews and not refreshed on resume, so it reflects the login state when this
     * screen was created.
     */
    private boolean isLogin;
    /**
     * Copied from the last successful load; a value of 0 makes the mDetailed click show a toast
     * instead of opening MonthlyCardManage.
     */
    private int isAutoRenewal;

    /**
     * 更多 弹框 数据
     */
    private String moreTitle;
    /**
     * The six lines passed to MoreClickDialog, loaded from string resources in initViews.
     */
    private String moreItem1, moreItem2, moreItem3, moreItem4, moreItem5, moreItem6;
    /**
     * Replaced by the server array on each successful load and then handed to the adapter, so
     * setClickType changes made here appear after notifyDataSetChanged.
     */
    private List<MonthlyCardBean.ArrayBean> monthlyCardList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.ge;
    }

    @Override
    protected void initData() throws IOException {
        title.setText(getString(R.string.pa));
        mDetailed.setText(getString(R.string.ki));
    }

    @Override
    protected void initViews() {
        moreTitle = getString(R.string.ac);
        moreItem1 = getString(R.string.s);
        moreItem2 = getString(R.string.ch);
        moreItem3 = getString(R.string.a_);
        moreItem4 = getString(R.string.ax);
        moreItem5 = getString(R.string.t);
        moreItem6 = getString(R.string.bx);

        isLogin = PreferenceUtils.getBoolean(GMApplication.getAppContext(), "isLogin", false);

        // Must run before loadMonthlyCardData, whose callback calls adapter.setNewData.
        initRecyclerView();//初始化recyclerView
        loadMonthlyCardData(); //加载数据

        EventBus.getDefault().register(this);
    }

    /**
     * Initialize recyclerView
     */
    private void initRecyclerView() {
        // The adapter starts with no data; rows appear only once setNewData runs.
        adapter = new MonthlyCardQuickAdapter(R.layout.gg, null);
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Single selection: only the tapped row gets clickType 1 and every other row gets
                // 0, e.g. tapping index 2 of four rows gives 0,0,1,0.
                if (monthlyCardList != null) {
                    for (int j = 0; j < monthlyCardList.size(); j++) {
                        if (j == i) {
                            monthlyCardList.get(j).setClickType(1);
                        } else {
                            monthlyCardList.get(j).setClickType(0);
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                }
                // Reads from the adapter's data, which after a load is the same list as
                // monthlyCardList.
                setMealId = ((MonthlyCardBean.ArrayBean) baseQuickAdapter.getData().get(i)).getSetMealID(); //获取 被点击 的 SetMealId
                discountAmount = ((MonthlyCardBean.ArrayBean) baseQuickAdapter.getData().get(i)).getDiscountAmount(); //获取 被点击 的 discountAmount
                numberDay = ((MonthlyCardBean.ArrayBean) baseQuickAdapter.getData().get(i)).getNumberDay(); //获取 被点击 的 numberDay
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 退出提示
     */
    private void showExitDialog() {
        // When getPageIndex returns 1 the screen closes without asking.
        if (GMApplication.getPageIndex() == 1) {
            finish();
        } else {
            final ExitDialog dialog = new ExitDialog(this,
                    getString(R.string.y), getString(R.string.at), getString(R.string.bm));
            // onNo closes the screen; onYes only dismisses the dialog and keeps the user here.
            dialog.setListener(new ExitDialog.OnExitListener() {
                @Override
                public void onNo(ExitDialog mDialog) {
                    mDialog.dismiss();
                    finish();
                }

                @Override
                public void onYes(ExitDialog mDialog) {
                    mDialog.dismiss();
                }
            });
            dialog.show();
            // The dialog can't be dismissed by tapping outside or pressing back, so one of its two
            // buttons must be used.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    /**
     * 监听返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled; repeats from a held key go to super. Returning
        // true consumes the event so the activity isn't closed directly.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering ToggleEvent to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // Reset to 0 each time the screen resumes, so the 1 set on the login path or the 2 set on
        // the top-up path is cleared when the user comes back.
        GMApplication.setRetryLimit(0);
        super.onResume();
    }

    /**
     * 加载数据
     */
    private void loadMonthlyCardData() {
        String url = "https://api.service.example/api/FamilyPlan/PassSetMealIndex";
        // GET with the user id; the body arrives as a string and is parsed with Gson below.
        OkGo.<String>get(url)
                .params("UserInfoID", GMApplication.getUserInfoId())
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                try {
                    MonthlyCardBean bean = gson.fromJson(response.body(), MonthlyCardBean.class);
                    // Status 0 fills the list and the banners; any other status only shows the
                    // server message.
                    if (bean.getStatus() == 0) {
                        monthlyCardList = bean.getArray();
                        // With more than two plans the second (index 1) is preselected, otherwise
                        // the first; e.g. 3 plans select index 1, exactly 2 select index 0.
                        // Preselection also fills the three selected fields, so buying works
                        // without a tap.
                        if (monthlyCardList.size() > 2) {//默认第二条
                            monthlyCardList.get(1).setClickType(1);
                            setMealId = monthlyCardList.get(1).getSetMealID();
                            discountAmount = monthlyCardList.get(1).getDiscountAmount();
                            numberDay = monthlyCardList.get(1).getNumberDay();
                        } else {//默认第一条
                            monthlyCardList.get(0).setClickType(1);
                            setMealId = monthlyCardList.get(0).getSetMealID();
                            discountAmount = monthlyCardList.get(0).getDiscountAmount();
                            numberDay = monthlyCardList.get(0).getNumberDay();
                        }
                        adapter.setNewData(monthlyCardList);

                        //提示信息
                        String passValidMsg = bean.getObj().getPassValidMsg();
                        // The hint is shown only when non-empty, and later loads don't hide it
                        // again.
                        if (!TextUtils.isEmpty(passValidMsg)) {
                            mTiShiTv.setText(passValidMsg);
                            mTiShiTv.setVisibility(View.VISIBLE);
                        }

                        //自动续费信息
                        isAutoRenewal = bean.getObj().getIsAutoRenewal();//判断有没有自动续费
                        String isAutoRenewalMsg = bean.getObj().getTitle();
                        mAutoTitle.setText(isAutoRenewalMsg);
                        mAutoContent.setText(bean.getObj().getContent());
                        // The auto-renewal block is hidden when its title is empty and shown
                        // otherwise.
                        mMonthlyAutoLL.setVisibility(TextUtils.isEmpty(isAutoRenewalMsg) ? View.GONE : View.VISIBLE);
                    } else {
                        showMessage(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.k2, R.id.bb, R.id.a7, R.id.iu, R.id.c5})
    public void onViewClicked(View view) {
        // When markOnce returns true for this view id, the click is dropped.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                showExitDialog();
                break;

            case R.id.bb:
                new MoreClickDialog(MonthlyCard.this, moreTitle, moreItem1, moreItem2, moreItem3, moreItem4, moreItem5, moreItem6, getString(R.string.m4))
                        .show();
                break;

            case R.id.a7://购买
                // A logged-out user gets retry limit 1 and is sent to login, and this screen is
                // finished.
                if (!isLogin) {//未登录先去登录
                    GMApplication.setRetryLimit(1);
                    navigateTo(LoginPhoneActivity.class);
                    finish();
                    return;
                }
                // The message is built from the current selection; e.g. numberDay "30" and
                // discountAmount "9.99" give the r text, " 30 ", the hy text, "9.99? " and the ew
                // text. Its listener is this activity, so the buttons land in onNoClicked and
                // onYesClicked.
                BalanceDialog mBalanceDialog = new BalanceDialog(MonthlyCard.this,
                        getString(R.string.r) + " " + numberDay + " " + getString(R.string.hy) + discountAmount + "? " + getString(R.string.ew),
                        getString(R.string.ln), getString(R.string.rp));
                mBalanceDialog.setListener(this);
                mBalanceDialog.show();
                break;

            case R.id.iu:
                // A value of 0 from the last load shows a toast and stays on this screen.
                if (isAutoRenewal == 0) {
                    showToast(R.string.ey);
                    return;
                }
                navigateTo(MonthlyCardManage.class);
                break;

            case R.id.c5://优惠券兑换
                navigateTo(CouponActivity.class);
                break;
        }
    }

    @Override
    public void onNoClicked(BalanceDialog mDialog) {
        mDialog.dismiss();
    }

    /**
     * 月卡购买
     */
    @Override
    public void onYesClicked(BalanceDialog mDialog) {
        // Every purchase sends IsAutoRenew 1 and IsUseCreditCard 1 along with the selected
        // setMealId.
        String url = "https://api.service.example/api/UserInfo/DredgePass";
        OkGo.<String>post(url)
                .params("userId", GMApplication.getUserInfoId())
                .params("setMealId", setMealId)
                .params("IsAutoRenew", 1)
                .params("IsUseCreditCard", 1)
                .execute(new SlowLoadingStringCallback(MonthlyCard.this, 0) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            walletbean mWalletbean = gson.fromJson(response.body(), walletbean.class);
                            // On success it shows the message, posts an empty StringEvent to other
                            // subscribers, and reloads the plans.
                            if (mWalletbean.getStatus() == 0) {
                                showMessage(mWalletbean.getMsg());
                                EventBus.getDefault().post(new StringEvent(""));

                                loadMonthlyCardData(); //重新 加载数据
                            } else if (mWalletbean.getCode() == 111111) {//余额不足提示充值
                                BalanceDialog balanceDialog = new BalanceDialog(MonthlyCard.this, mWalletbean.getMsg(),
                                        getString(R.string.ln), getString(R.string.rp));
                                balanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
                                    @Override
                                    public void onNoClicked(BalanceDialog mDialog) {
                                        mDialog.dismiss();
                                    }

                                    @Override
                                    public void onYesClicked(BalanceDialog mDialog) {
                                        mDialog.dismiss();
                                        GMApplication.setRetryLimit(2);//2代表 充值
                                        navigateTo(WalletTopUp.class);//去充值
                                    }
                                });
                                balanceDialog.setCancelable(false);
                                balanceDialog.setCanceledOnTouchOutside(false);
                                balanceDialog.show();
                            } else {
                                DefineDialog dialog = new DefineDialog(MonthlyCard.this, mWalletbean.getMsg());
                                dialog.setListener(new DefineDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DefineDialog mDialog) {
                                        mDialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The confirmation is dismissed right after the request is queued, without waiting for the
        // response.
        mDialog.dismiss();
    }

    /**
     * POSTING delivers on the poster's thread. MonthlyCardManage posts ToggleEvent(true) after
     * cancelling auto-renewal, so this reload refreshes isAutoRenewal.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(ToggleEvent event) {
        if (event.enabled) {
            loadMonthlyCardData(); //重新 加载数据
        }
    }
}
