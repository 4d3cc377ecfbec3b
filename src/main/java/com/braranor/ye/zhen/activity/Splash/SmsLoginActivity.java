/*
 * Runs the verification-code login screen: the user picks an entry in a spinner, types a phone
 * number, asks for a code and logs in with it. Clicking the countdown label sends a GET for a
 * code, and a successful reply starts a 60-second countdown on countdownHandler that blocks new
 * requests until it ends. The login button POSTs the phone and code, and handleLoginResponse
 * either stores the login in preferences and opens the main screen, or opens SetPwdActivity, or
 * shows the server's message. The phone number and spinner position pass to and from
 * PwdLoginActivity in a bundle named "Bundle".
 */
package com.braranor.ye.zhen.activity.Splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.SlowLoadingStringCallback;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.StatusBarUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SmsLoginActivity extends baseActivity {
    @BindView(R.id.d5)
    EditText mVerification_Code;
    @BindView(R.id.ow)
    Button mLogIn;
    @BindView(R.id.bz)
    EditText mPhoneNumber;
    @BindView(R.id.oz)
    ImageView mLogo;
    @BindView(R.id.vf)
    TextView mSignUp;
    @BindView(R.id.hi)
    TextView mTime;
    @BindView(R.id.kz)
    TextView mgetCode;
    @BindView(R.id.d4)
    View VerificationCodeView;
    @BindView(R.id.vn)
    Spinner spinner;
    private String phone;
    private int selectedPosition = 0;
    /**
     * Remaining countdown in milliseconds; 60000 means no countdown has run yet and 0 means the
     * last one finished, and only these two values let a new code request through.
     */
    private int countdownMillis = 60000;
    /**
     * Set while a code request is in flight and cleared by both callbacks, so repeated clicks
     * during the request send nothing.
     */
    private boolean codeRequestPending;
    /**
     * 倒计时的handler
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message 52 is one 100 ms tick that reschedules itself, so about 600 ticks run
            // from 60000 down to 0.
            if (msg.what == 52) {
                // The last tick: at 100 the countdown is set to 0 and the label shows R.string.ok,
                // which reopens requests in onViewClicked.
                if (countdownMillis == 100) {
                    countdownMillis = 0;
                    mTime.setText(R.string.ok);
                } else if (countdownMillis >= 200) {
                    countdownMillis -= 100;
                    if (countdownMillis > 0) {
                        // Formats the remaining time as the seconds field of a time value, e.g.
                        // 59900 ms shows "59" and 200 minus 100 shows "00" before the final tick.
                        String secondDuration = DateFormat.format("ss", countdownMillis).toString();
                        mTime.setText(secondDuration);
                        Message message = countdownHandler.obtainMessage(52);
                        countdownHandler.sendMessageDelayed(message, 100);
                    } else {
                        countdownMillis = 0;
                        mTime.setText(R.string.ok);
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops queued ticks so no tick touches mTime after the screen is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mTime.setVisibility(View.VISIBLE);
        mgetCode.setText(R.string.al);
        StatusBarUtils.setStatusBarDefault(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f7;
    }

    @Override
    protected void initData() {
        String[] items = getResources().getStringArray(R.array.e);
        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.a8, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Reads the phone and spinner position that goToPwdLogin on the password screen may pass
        // back; without a bundle the field stays empty and position 0 is used.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        if (bundle != null) {
            String pwdPhone = bundle.getString("pwdPhone");
            if (!TextUtils.isEmpty(pwdPhone)) {
                mPhoneNumber.setText(pwdPhone);
                // Puts the cursor after the restored number.
                mPhoneNumber.setSelection(pwdPhone.length());
            }
            selectedPosition = bundle.getInt("position", 0);
        }
        spinner.setSelection(selectedPosition);
        setupListeners();
    }

    /**
     * 条目监听
     */
    private void setupListeners() {
        mVerification_Code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the keyboard once four or more characters are in the code field.
                if (editable.length() >= 4) {
                    CommonUtils.hideKeyboard(SmsLoginActivity.this);
                }
            }
        });
        linkCarrierSpinner(mPhoneNumber, spinner);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.hi, R.id.kz, R.id.ow, R.id.vf})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce for this view's id ends the click with no
        // action.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.hi:
                // The countdown label doubles as the "send code" button.
                phone = mPhoneNumber.getText().toString();
                int pLength = phone.length();
                // An empty number, or one of other than 8 or 11 characters, shows a message and
                // sends nothing.
                if (TextUtils.isEmpty(phone)) {
                    showMessage(getString(R.string.b2));
                    break;
                }
                if (phone.length() != 8 && phone.length() != 11) {
                    showMessage(getString(R.string.z));
                    break;
                }
                int countdownTime = countdownMillis;
                // A request goes out only when none is pending, no tick is queued and the
                // countdown is idle (60000) or finished (0); otherwise the click does nothing.
                if (!codeRequestPending && !countdownHandler.hasMessages(52)
                        && (countdownTime == 60000 || countdownTime == 0)) {
                    // Only 8 or 11 characters get here.
                    switch (pLength) {
                        case 8:
                        case 11:
                            codeRequestPending = true;
                            requestVerificationCode(new ResponseCallback() {
                                @Override
                                public void onSuccess(String response, Call call, Response response2) {
                                    codeRequestPending = false;
                                    handleCodeResponse(response);
                                }

                                @Override
                                public void onFailure(Call call, Response response, Throwable t) {
                                    // The pending flag is cleared even without a response, but the
                                    // HTTP status is shown only when a response exists.
                                    codeRequestPending = false;
                                    if (response != null) {
                                        int code = response.code();
                                        showMessage(code + "");
                                    }
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.kz:
                CommonUtils.hideKeyboard(this);
                goToPwdLogin();
                break;
            case R.id.ow:
                verifyCodeLogin();
                break;
            case R.id.vf:
                navigator.startActivity(this, SignUpActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerificationCode(final ResponseCallback callback) {
        // GET with the entered phone as "Phone"; the OkGo callback is adapted to ResponseCallback
        // so onViewClicked handles success and failure.
        GetRequest request = (GetRequest) OkGo
                .get("https://api.service.example/api/v2/" + "Register/OutVerificationCode")
                .params("Phone", phone);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(),
                        response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // The superclass handler runs before the failure reaches the caller.
                super.onError(response);
                callback.onFailure(response.getRawCall(), response.getRawResponse(),
                        response.getException());
            }
        });
    }

    /**
     * 处理验证码请求结果
     */
    private void handleCodeResponse(String response) {
        Gson gson = new Gson();
        try {
            // The reply is read as a JSON array whose first element carries the result; a parse
            // error, an empty array or a null body all land in the catch and show R.string.ck.
            MyUserData data = gson.fromJson(response, MyUserData[].class)[0];
            // The server's message is shown whether or not the request succeeded.
            showMessage(data.getIsSucceedID());
            // The countdown starts only on success and while the activity is alive, with the first
            // tick 100 ms later.
            if (data.isIsSuccess() && !isDestroyed()) {
                countdownMillis = 60000;
                mTime.setText("60");
                Message message = countdownHandler.obtainMessage(52);
                countdownHandler.sendMessageDelayed(message, 100);
            }
        } catch (Exception e) {
            showMessage(getString(R.string.ck));
        }
    }

    /**
     * 验证码登录
     */
    private void verifyCodeLogin() {
        String verificationCode = mVerification_Code.getText().toString();
        // Refreshes phone, which handleLoginResponse stores as loginPhone; no length check is made
        // here, unlike the code request.
        phone = mPhoneNumber.getText().toString();
        PostRequest request = (PostRequest) OkGo
                .post("https://api.service.example/api/" + "v3/Login/VerifyCodeLogin")
                .params("phone", phone)
                .params("VerifyCode", verificationCode);
        // Only success is handled here; a failed POST is left to SlowLoadingStringCallback.
        request.execute(new SlowLoadingStringCallback(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                handleLoginResponse(response.body());
            }
        });
    }

    /**
     * 跳转到密码登录
     */
    private void goToPwdLogin() {
        String pwdPhone = mPhoneNumber.getText().toString();
        int position = spinner.getSelectedItemPosition();
        Bundle bundle = new Bundle();
        // Same keys initData reads, so number and spinner choice carry over between the two login
        // screens.
        bundle.putString("pwdPhone", pwdPhone);
        bundle.putInt("position", position);
        navigateToWithBundle(PwdLoginActivity.class, "Bundle", bundle);
        finish();
    }

    /***
     * 处理登录返回结果
     * @param response 字符串
     */
    private void handleLoginResponse(String response) {
        Gson gson = new Gson();
        try {
            // First tries the reply as one object; a reply of another shape throws and goes to the
            // catch branch.
            UseRstatusBean userInfos = gson.fromJson(response, UseRstatusBean.class);
            UseRstatusBean.CitiesArrayBean citiesArray = userInfos.getCitiesArray();
            if (citiesArray.isIsSuccess()) {
                List<UseRstatusBean.UserInfosBean> list = userInfos.getUserInfos();
                // Every entry writes the same "UserInfoID" key, so the last entry's id is the one
                // kept.
                for (int i = 0; i < list.size(); i++) {
                    UseRstatusBean.UserInfosBean bean = list.get(i);
                    PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", bean.getUserInfoID());
                }
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
                //保存用户图像地址
                if (!userInfos.getUrl().isEmpty()) {
                    String imageUrl = ((UseRstatusBean.UrlBean) userInfos.getUrl().get(0)).getImageAddressURL();
                    PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl", imageUrl);
                }
                navigator.startMainWithSetting(this);
            } else {
                showMessage(citiesArray.getIsSucceedID());
            }
        } catch (Exception e) {
            TakeoutLog.logError("/////////////Exception");
            // Strips every square bracket and wraps the rest in one pair, so "[{a}],[{b}]" becomes
            // "[{a},{b}]" and can be read as one flat array; brackets inside string values are
            // removed as well.
            String replace = response.replaceAll("\\[", "");
            String replace1 = replace.replaceAll("]", "");
            String replace2 = "[" + replace1 + "]";
            //解析json
            try {
                MyUserData[] myUserData = gson.fromJson(replace2, MyUserData[].class);
                MyUserData fd = myUserData[0];
                // A first element whose context is "10009" sends the user to SetPwdActivity with
                // the phone and the loginID taken from the second element.
                if ("10009".equals(fd.getContext())) {
                    String loginID = myUserData[1].getLoginID();
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phone);
                    bundle.putString("loginID", loginID);
                    navigator.startActivityWithBundle(SmsLoginActivity.this, SetPwdActivity.class, "Bundle", bundle);
                } else {
                    if (!fd.isIsSuccess()) {
                        showMessage(myUserData[0].getIsSucceedID());
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                showMessage(getString(R.string.ck));
            }
        }
    }
}
