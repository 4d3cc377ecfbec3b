/*
 * Lets a user type a bicycle number on a custom keyboard and asks the server to unlock that
 * bicycle. Tapping the button with id hp opens a confirmation dialog. Confirming calls
 * requestUnlock, which adds the stored location, user id and app version and hands them to
 * postUnlock for the HTTP post. The reply reaches handleUnlockResponse, which either records the
 * number and moves to MainActivity or shows a dialog chosen by the reply's context code; one of
 * those dialogs can repeat the request with IsUnlock set to 1. keyboardHelper is created in
 * initViews and shared by the back-key handler and the field's touch listener.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.SpecialBikeDialog;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.activity.Wallet.WalletTopUp;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ScanCodebean;
import com.braranor.ye.zhen.utils.AppUtils;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.KeyboardHelper;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.view.FourCodeEditText;
import com.usmeew.ume.R;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Response;

public class InputUnlockActivity extends baseActivity implements TextWatcher {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.ep)
    RelativeLayout mBgRl;
    @BindView(R.id.hp)
    Button mBtn;
    @BindView(R.id.ss)
    EditText mPleaseEnterTheBicycleNumber;
    /**
     * Created by setupKeyboard from initViews and null before then, which is why onKeyDown checks
     * it.
     */
    private KeyboardHelper keyboardHelper;



    /**
     * Builds the number from the field and checks it. The first unlock attempt, with IsUnlock 0,
     * starts only after the user confirms in a BalanceDialog.
     */
    private void showConfirmDialog() {
        StringBuilder sb = new StringBuilder(mPleaseEnterTheBicycleNumber.getText());
        // A 10-character number has its first character replaced with "A"
        if (sb.length()==10){
            // For example "X123456789" becomes "A123456789"; input of any other length is sent as
            // typed.
            sb.replace(0,1,"A");
        }
        String str = sb.toString();
        // The emptiness check runs after the replacement, but a 10-character string can never
        // become empty, so an empty field still reaches the R.string.ah dialog and no request is
        // made.
        if (TextUtils.isEmpty(str)) {
            new DefineDialog(this, getString(R.string.ah)).show();
            return;
        }

        String contentHtml = "Please confirm that your bicycle number is <font color='#f62641' size='20'>"
                + str + "</font>.\n" +
                "A fee of up to $500 may be charged if you unlock the wrong bicycle.";
        String title = getString(R.string.fc);
        String confirmBtnText = getString(R.string.ha);
        final BalanceDialog mBikeDialogWarning = new BalanceDialog(this,
                CommonUtils.parseHtml(contentHtml), title, confirmBtnText);
        mBikeDialogWarning.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog alertDialog) {
                alertDialog.dismiss();
                // str is captured by the listener, so the number sent is the one shown in the
                // dialog, even if the field changes while the dialog is open.
                requestUnlock(str, 0);
            }
        });
        mBikeDialogWarning.show();
    }

    /**
     * Parses the server reply and acts on the first ScanCodebean in it. bicycleNumber is the
     * number that was posted, passed through so that it can be saved or sent again.
     */
    private void handleUnlockResponse(String body, final String bicycleNumber) {
        // Every '[' and ']' is stripped and one pair is wrapped around the result, so a bare
        // object and a one-element array both parse as an array: {"a":1} and [{"a":1}] each become
        // [{"a":1}].
        String json = "[" + ("" + body.replaceAll("\\[", "")).replaceAll("]", "") + "]";
        Gson gson = new Gson();
        ScanCodebean[] cityBeans = gson.fromJson(json, ScanCodebean[].class);
        ScanCodebean cityBean = cityBeans[0];
        if (cityBean.isIsSuccess()) {
            // On success the number is saved under bikeInfoLicense, and the raw body, not the
            // parsed bean, goes to MainActivity under the key GetOffSettlementprotoco.
            PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense", bicycleNumber);
            navigateToWithString(MainActivity.class, "GetOffSettlementprotoco", body);

        } else {
            String context = cityBean.getContext();
            // The context field picks the dialog; in every branch the message shown comes from
            // getIsSucceedID, not from context.
            switch (context) {
                case "10037": {
                    String mContextSucceedID = cityBean.getIsSucceedID();
                    BalanceDialog BalanceDialog = new BalanceDialog(this,
                            mContextSucceedID, getString(R.string.fc), getString(R.string.a5));
                    BalanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
                        @Override
                        public void onNoClicked(BalanceDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onYesClicked(BalanceDialog alertDialog) {
                            alertDialog.dismiss();
                            // Before moving to WalletTopUp the activity sends a broadcast with
                            // action com.braranor.android.receiver.isChange, then finishes itself.
                            Intent intent = new Intent();
                            intent.setAction("com.braranor.android.receiver.isChange");
                            sendBroadcast(intent);
                            navigateTo(WalletTopUp.class);
                            finish();
                        }
                    });
                    // Showing a dialog on an activity that is finishing can fail in the window
                    // manager, so each branch checks isFinishing first.
                    if (!isFinishing()) {
                        BalanceDialog.show();
                    }
                    break;
                }
                case "8121901": {
                    String mContextSucceedID = cityBean.getIsSucceedID();
                    SpecialBikeDialog dialog1 = new SpecialBikeDialog(this, mContextSucceedID);
                    dialog1.setListener(new SpecialBikeDialog.SpecialBikeDialogListener() {
                        @Override
                        public void onConfirmClicked(SpecialBikeDialog dialog) {
                            dialog.dismiss();
                            // Confirming here repeats the request for the same number with
                            // IsUnlock 1 instead of 0, and its reply comes back through this same
                            // method.
                            requestUnlock(bicycleNumber, 1);
                        }

                        @Override
                        public void onCloseClicked(SpecialBikeDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onGreenZoneClicked(SpecialBikeDialog dialog) {
                            dialog.dismiss();
                            finish();

                        }
                    });
                    if (!isFinishing()) {
                        dialog1.show();
                    }
                    break;
                }
                default:
                    String mContextSucceedID = cityBean.getIsSucceedID();
                    DefineDialog mUnlockAlertDialog = new DefineDialog(this, mContextSucceedID);
                    mUnlockAlertDialog.setListener(new DefineDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DefineDialog defineDialog) {
                            defineDialog.dismiss();
                        }
                    });
                    if (!isFinishing()) {
                        mUnlockAlertDialog.show();
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.f9;
    }

    @Override
    protected void initViews() throws IOException {
        mTitle.setText(getString(R.string.oi));
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // The eight hex digits give an alpha of zero, so the header background is fully
        // transparent.
        mBgRl.setBackgroundColor(Color.parseColor("#00000000"));
        mFanhui.setImageResource(R.drawable.ue);
        mPleaseEnterTheBicycleNumber.addTextChangedListener(this);
        setupKeyboard(mPleaseEnterTheBicycleNumber);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Once four or more characters are present the keyboard is hidden. Typing the fourth
        // character hides it, and any later edit that leaves at least four characters hides it
        // again.
        if (s.length() >= 4) {
            CommonUtils.hideKeyboard(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEYCODE_BACK event of a press is handled, so holding the key does not
        // repeat the action. If the custom keyboard reports itself visible it is hidden and the
        // activity stays open; otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardHelper != null && keyboardHelper.isKeyboardVisible()) {
                keyboardHelper.hideKeyboard();
            } else {
                finish();
            }
            // Returning true consumes the event, so super.onKeyDown never also handles this back
            // press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.k2, R.id.hp})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce for this view id drops the click before the
        // switch is reached.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.hp:
                showConfirmDialog();
                break;
        }
    }
    /**
     * Location and user id come from saved preferences. When longitude or latitude was never
     * saved, the fixed defaults given here are sent instead, and a missing UserInfoID is sent as
     * an empty string.
     */
    private void requestUnlock(final String BicycleNumber, int isUnlock) {
        postUnlock(BicycleNumber,
                PreferenceUtils.getString(GMApplication.getAppContext(), "longitude", "103.867966"),
                PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "1.355612"),
                PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", ""),
                AppUtils.getVersionName(this), isUnlock, new com.braranor.ye.zhen.base.ResponseCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        handleUnlockResponse(body, BicycleNumber);
                    }

                    @Override
                    public void onFailure(Call call, Response response, Throwable throwable) {
                        // A failed request is only logged; no dialog is shown and no navigation
                        // happens.
                        LogUtil.error("//////////////////Exception=" + throwable);
                    }
                });
    }

    /**
     * Sends the fields as form parameters, with latitude under the key Limension and UnlockMode
     * fixed at "2". NO_CACHE makes each call go to the network rather than to a stored reply.
     */
    private void postUnlock(String BicycleNumber, String Longitude, String latitude, String UserInfoID,
                            String AppVersion, final int IsUnlock, final com.braranor.ye.zhen.base.ResponseCallback callback) {
        PostRequest<String> post = OkGo.post("https://api.bikeshare.example/api/UnLocking/AppUnlock");
        post.params("UserInfoID", UserInfoID, new boolean[0])
                .params("BikeInfoLicense", BicycleNumber, new boolean[0])
                .params("UnlockMode", "2", new boolean[0])
                .params("Longitude", Longitude, new boolean[0])
                .params("Limension", "" + latitude, new boolean[0])
                .params("platform", "Android", new boolean[0])
                .params("version", AppVersion, new boolean[0])
                .params("IsUnlock", IsUnlock, new boolean[0])
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // Adapts the OkGo response to ResponseCallback by passing the body along
                        // with the underlying OkHttp call and response.
                        callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        callback.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
                    }
                });
    }
    /**
     * Installs the custom keyboard on the given field and stops the system soft keyboard from
     * appearing, so that keyboardHelper's keyboard is used in its place.
     */
    private void setupKeyboard(EditText keyboardInsert) {
        keyboardHelper = new KeyboardHelper(this, keyboardInsert);
        keyboardHelper.showKeyboard();
        keyboardHelper.setCloseListener(new KeyboardHelper.CloseListener() {
            @Override
            public void onClose() {
                keyboardHelper.hideKeyboard();
            }
        });

        // Only a FourCodeEditText offers this touch hook; on it, a touch reopens the custom
        // keyboard if it was closed.
        if (keyboardInsert instanceof FourCodeEditText) {
            ((FourCodeEditText) keyboardInsert).setOnEdTouchEvent(new FourCodeEditText.OnEdTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    if (!keyboardHelper.isKeyboardVisible()) {
                        keyboardHelper.showKeyboard();
                    }
                }
            });
        }
        // This window flag keeps the system keyboard hidden when the screen opens; the reflective
        // call below covers focus on the field itself.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Keep the system soft keyboard from opening when the field gets focus
        try {
            Class<EditText> cls = EditText.class;
            // setShowSoftInputOnFocus is a public TextView method from API level 21. Looking it up
            // by reflection means a platform without it throws NoSuchMethodException, which the
            // catch only prints.
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(keyboardInsert, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
