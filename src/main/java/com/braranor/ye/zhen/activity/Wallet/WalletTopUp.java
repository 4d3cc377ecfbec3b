/*
 * Wallet top-up screen: it fetches the top-up options and the default card from the server, lets
 * the user pick one option and a recharge phone number (typed or picked from contacts), and posts
 * the recharge. Selection handlers fill the topupId, amount and cardId fields, and submitRecharge
 * reads them. Payment runs in order through a confirmation dialog, a loading dialog with a
 * 20-second timeout, and then the POST. The canRecharge flag blocks a second submission until the
 * user cancels, the request returns or fails, or the timeout fires, and results appear in a
 * message dialog after a 3-second delay.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.LoadingDialog;
import com.braranor.ye.zhen.adapter.TopUpTypeQuickAdapter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.DefaultCardBean;
import com.braranor.ye.zhen.bean.TopUpTypeBean;
import com.braranor.ye.zhen.bean.walletbean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import java.io.IOException;
import java.util.List;

import app.net.callback.BaseJsonCallback;
import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;

/**
 * 钱包充值界面
 */

@RuntimePermissions
public class WalletTopUp extends baseActivity implements TextWatcher {
    @BindView(R.id.ah)
    TextView Click;
    @BindView(R.id.k2)
    ImageView fanhui;
    @BindView(R.id.kp)
    ImageView gengduo2;
    @BindView(R.id.x_)
    TextView title;
    @BindView(R.id.s5)
    EditText phone;

    private TopUpTypeQuickAdapter topUpAdapter;
    private List<TopUpTypeBean.ArrayBean> topUpList;
    @BindView(R.id.tc)
    RecyclerView recyclerView;
    /**
     * Login phone, sent as UserPhone; the number typed in the field is sent separately as
     * rechargePhone.
     */
    private String userPhone;//用户手机号码
    @BindView(R.id.n9)
    ImageView ivBrand;
    @BindView(R.id.y3)
    TextView mTvAccountRecharge;
    @BindView(R.id.tp)
    RelativeLayout mRlBrand;
    private String last4;//card.last4
    /**
     * Null when no default card could be read; confirmPayment then opens the add-card screen
     * instead of paying.
     */
    private String cardId;//card.id
    /**
     * Set together with amount, either by a tap on an option or from the option the server marks
     * as selected.
     */
    private String topupId;
    @BindView(R.id.c4)
    TextView Recharge;
    @BindView(R.id.by)
    TextView Payment;
    private String amount;
    private int pageIndex = 1;
    private String rechargePhone;
    /**
     * Shared by the timeout runnable, the error handler, the parse-failure branch and the result
     * dialog, each of which dismisses it.
     */
    private LoadingDialog loadingDialog2;
    /**
     * False from confirmation until the user cancels, a response or error arrives, or the
     * 20-second timeout fires.
     */
    private boolean canRecharge = true;
    @BindView(R.id.rf)
    ImageView openPhone;

    @Override
    public int getLayoutId() {
        return R.layout.gi;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        phone.addTextChangedListener(this);
        loadDefaultCard();
    }

    @Override
    protected void initData() throws IOException {

        title.setText(R.string.c6);
        //用户手机号码
        userPhone = GMApplication.getLoginPhone();
        // The field is prefilled only when a login phone is available; otherwise it stays empty
        // for typing or contact picking.
        if (userPhone != null) {
            phone.setText(userPhone);
        }
    }

    private void initRecyclerView() {
        topUpAdapter = new TopUpTypeQuickAdapter(R.layout.gh, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the same list as topUpList once loaded, so the selection
                // flags set below are the ones the rows draw.
                TopUpTypeBean.ArrayBean select = (TopUpTypeBean.ArrayBean) adapter.getData().get(position);
                topupId = select.getTopupID();
                // topUpList is null until loadTopUpTypes succeeds; taps before that store topupId
                // but no amount.
                if (topUpList != null && topUpList.size() > 0) {
                    for (int i = 0; i < topUpList.size(); i++) {
                        if (i == position) {
                            topUpList.get(i).setIsSelect(1);
                            amount = topUpList.get(i).getAmount();
                        } else {
                            topUpList.get(i).setIsSelect(0);
                        }
                    }
                    // All rows are redrawn so the previously selected one loses its marker.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(topUpAdapter);
        loadTopUpTypes();
    }

    private void loadTopUpTypes() {

        GetRequest<TopUpTypeBean> request = OkGo.<TopUpTypeBean>get("https://api.service.example/api/v2/AgentCharges/QueryTopup")
                .params("UserInfoID", GMApplication.getUserInfoId());
        request.execute(new BaseJsonCallback<TopUpTypeBean>() {
            @Override
            public void onSuccess(Response<TopUpTypeBean> response) {
                TopUpTypeBean topUpTypeBean = response.body();
                // Status 0 is success. With flags [0, 1, 0], index 1 supplies the default topupId
                // and amount; the break keeps the first flagged row when several are flagged.
                if (topUpTypeBean.getStatus() == 0) {
                    topUpList = topUpTypeBean.getArray();
                    if (topUpList != null && topUpList.size() != 0) {
                        for (int i = 0; i < topUpList.size(); i++) {
                            if (topUpList.get(i).getIsSelect() == 1) {
                                topupId = topUpList.get(i).getTopupID();
                                amount = topUpList.get(i).getAmount();
                                break;
                            }
                        }
                        // An empty or null list leaves the adapter empty and topupId unset.
                        topUpAdapter.setNewData(topUpList);
                    }
                } else {
                    showToast(topUpTypeBean.getMsg());
                }
            }
        });
    }

    /**
     * 请求默认的信用卡
     */
    private void loadDefaultCard() {
        GetRequest<String> request = OkGo.<String>get("https://api.service.example/api/v2/Card/GetDefaultCard")
                .params("userInfoID", GMApplication.getUserInfoId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                try {
                    // Any exception in this block, including a null result, clears both card
                    // fields so confirmPayment treats the user as having no card; the brand row
                    // becomes visible only on success.
                    DefaultCardBean defaultCardBean = gson.fromJson(response.body(), DefaultCardBean.class);
                    cardId = defaultCardBean.getCardID();
                    last4 = defaultCardBean.getLast4();
                    mRlBrand.setVisibility(View.VISIBLE);
                    mTvAccountRecharge.setText("" + last4);
                    ivBrand.setImageResource(CommonUtils.getCardIconRes(defaultCardBean.getBrand()));
                } catch (Exception e) {
                    cardId = null;
                    last4 = null;
                }
            }
        });
    }


    /**
     * 提交充值信息
     */
    private void submitRecharge() {

        // All four parameters come from fields set earlier; confirmPayment reads rechargePhone
        // from the text field just before this call.
        PostRequest<String> request = OkGo.<String>post("https://api.service.example/api/v3/Charges/WalletRecharge")
                .params("UserPhone", userPhone)
                .params("CardId", cardId)
                .params("TopupID", topupId)
                .params("RechargePhone", rechargePhone);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The flag is reset at once, while the result dialog appears 3 seconds later.
                canRecharge = true;
                showRechargeResult(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The loading dialog is dismissed and the toast shown after 3 seconds, the same
                // delay used for results.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog2 != null) {
                            loadingDialog2.dismiss();
                        }
                        showToast(getString(R.string.aq));
                    }
                }, 3000);
                canRecharge = true;
            }
        });
    }

    /**
     * 确认选择充值
     */
    private void confirmPayment() {
        // With no card, nothing else happens here and canRecharge is left unchanged.
        if (TextUtils.isEmpty(cardId)) {
            navigateTo(AddCreditCardActivity.class);
        } else {
            if (!canRecharge) {
                return;
            }
            // Cleared before the dialog opens, so repeated taps while it is showing return above;
            // only onNoClicked or the request outcome sets it back.
            canRecharge = false;
            rechargePhone = phone.getText().toString().trim();

            final BalanceDialog balanceDialog = new BalanceDialog(WalletTopUp.this, getString(R.string.b7) + amount + getString(R.string.cg), getString(R.string.fc), getString(R.string.rp));
            balanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
                @Override
                public void onNoClicked(BalanceDialog dialog) {
                    canRecharge = true;
                    dialog.dismiss();
                }

                @Override
                public void onYesClicked(BalanceDialog dialog) throws IOException {
                    dialog.dismiss();
                    // The 20000 passed here matches the timeout posted below.
                    loadingDialog2 = new LoadingDialog(WalletTopUp.this, 20000, getString(R.string.c7));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The timeout fires only if the loading dialog is still showing,
                                // meaning no result dialog has dismissed it. Status 1 keeps the
                                // confirm button from opening the wallet screen.
                                if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                                    loadingDialog2.dismiss();
                                    showMessageDialog(getString(R.string.bn), 1);
                                    canRecharge = true;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }, 20000);
                    // Shown before the request starts so the response handlers find it assigned.
                    loadingDialog2.show();
                    submitRecharge();
                }
            });
            // The dialog can be closed only by its two buttons, because only they restore
            // canRecharge on cancel.
            balanceDialog.setCanceledOnTouchOutside(false);
            balanceDialog.setCancelable(false);
            balanceDialog.show();
        }
    }

    /**
     * 去通讯录选择联系人
     */
    @NeedsPermission({Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS})
    public void pickContact() {

        // Request code 0 matches the only case handled in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @OnClick({R.id.k2, R.id.tp, R.id.c4, R.id.by, R.id.rf})
    public void onViewClicked(View view) {
        // A click is dropped when markOnce returns true for this view id.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.tp:
                navigateTo(AddCardListActivity.class);
                break;
            case R.id.rf:
                // Goes through the generated permission helper, which calls pickContact once
                // contacts access is granted.
                WalletTopUpPermissions.requestPermissions(WalletTopUp.this);
                break;
            case R.id.c4:
                navigator.startProgrammeActivity(this, "http://www.service.example/TermsOfService.html", 1);
                break;
            case R.id.by:
                confirmPayment();
                break;
            default:
                break;
        }
    }


    /**
     * Response code 18058 gets a fixed message with status 0, so confirming opens the wallet
     * screen. Other codes show the server message with its own status. When parsing fails, the
     * loading dialog is closed and no message appears.
     */
    private void showRechargeResult(String json) {
        Gson gson = new Gson();
        try {
            final walletbean walletbean = gson.fromJson(json, walletbean.class);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (walletbean.getCode() == 18058) {
                        showMessageDialog(getString(R.string.ct), 0);
                    } else {
                        showMessageDialog(walletbean.getMsg(), walletbean.getStatus());
                    }
                }
            }, 3000);
        } catch (Exception e) {
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
            e.printStackTrace();
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the cursor at the end after every change, including setText from login data or a
        // picked contact.
        phone.setSelection(s.length());
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (0):
                // data is null when the picker is closed without a choice.
                if (data == null) {
                    return;
                }
                try {
                    // Returns null only when the contact query gives no cursor.
                    String[] mobile_no = readContact(data.getData());
                    if (mobile_no != null) {
                        // Index 1 holds the number. It is null when the phone query returned no
                        // cursor or no rows.
                        phone.setText(mobile_no[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Reached for every request code, including 0 after handling.
        super.onActivityResult(reqCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Lets the generated helper run pickContact when the permissions were granted.
        WalletTopUpPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Returns a two-element array, name at index 0 and number at index 1. A contact with several
     * numbers yields the first row of the phone query.
     */
    private String[] readContact(Uri data) {
        String[] mobile_no = new String[2];
        ContentResolver reContentResolover = getContentResolver();
        Cursor cursor = reContentResolover.query(data, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            mobile_no[0] = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String id = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // Looks up phone rows whose contact id equals the _ID read from the picked contact.
            Cursor phone = reContentResolover
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + "=?", new String[]{id}, null);
            if (phone != null && phone.moveToFirst()) {
                String phoneId = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                mobile_no[1] = phoneId;
            }
            // Both cursors are closed before returning, whether or not a number was found.
            if (phone != null) {
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return mobile_no;
    }


    /**
     * Confirming closes the message and the loading dialog, and status 0 also opens the wallet
     * screen with type 1.
     */
    private void showMessageDialog(String msg, final int status) {
        DefineDialog dialog = new DefineDialog(WalletTopUp.this, msg);
        dialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                if (status == 0) {
                    navigateToWithInt(WAlletActivity.class, "type", 1);
                }

            }
        });
        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is skipped then.
        if (!WalletTopUp.this.isFinishing()) {
            dialog.show();
        }
    }
}
