/*
 * Runs a phone-number sign-up screen. The user first requests an SMS verification code. On
 * success, a Handler that re-posts message 51 every 100 ms counts down on the send button. The
 * user then submits the phone number and code as JSON to a registration endpoint. The reply is
 * parsed first with fastjson as a nested array; if that throws JSONException, it is re-parsed with
 * Gson, either as an array of result beans or as a user-status object. Result beans lead to
 * SetPwdActivity with the phone number, while a successful user-status object stores login data in
 * preferences and opens the main screen.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.bean.loginIDbean;
import com.braranor.ye.zhen.bean.zhucebean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.StatusBarUtils;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class SignUpActivity extends baseActivity implements CompoundButton.OnCheckedChangeListener,
        TextWatcher {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.s6)
    EditText mPhoneNumber;
    @BindView(R.id.mw)
    VerificationCodeEditText mInputPassword;
    @BindView(R.id.oy)
    TextView mLogInUp;
    @BindView(R.id.ox)
    TextView mLogInIn;
    @BindView(R.id.d5)
    EditText mVerificationCode;
    @BindView(R.id.cf)
    TextView mSendCode;
    @BindView(R.id.h7)
    CheckBox mCheckBox;
    @BindView(R.id.vn)
    Spinner spinner;
    /**
     * Milliseconds left on the code countdown: 60000 means ready to send, 0 means the countdown
     * has finished, and any other value means it is running.
     */
    private int countdown = 60000;
    /**
     * True while a verification-code request is in flight, so repeated taps cannot start a second
     * request; onFinish clears it.
     */
    private boolean codeRequestPending;
    /**
     * Gates registration; it starts true and is inverted on every checkbox change rather than
     * copied from isChecked.
     */
    private boolean agreed = true;
    /**
     * Reused across register calls; put overwrites the same two keys each time.
     */
    private HashMap<String, String> params;
    /**
     * Each message 51 subtracts 100 ms and shows the remaining seconds via DateFormat "ss" (60000
     * becomes 59900 and shows "59"), then queues the next tick 100 ms later.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 51:
                    // Trace from 200: that tick leaves 100 and shows "00", so the next tick lands
                    // here, sets 0 and restores the button text, ending the chain without another
                    // message.
                    if (countdown == 100) {
                        countdown = 0;
                        mSendCode.setText(R.string.ok);
                    } else if (countdown > 0) {
                        countdown -= 100;
                        if (countdown > 0) {
                            String ss = DateFormat.format("ss", countdown).toString();
                            mSendCode.setText(ss);
                            Message message = countdownHandler.obtainMessage(51);
                            countdownHandler.sendMessageDelayed(message, 100);
                        }
                    }

                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.f6;
    }

    @Override
    protected void initData() {
        mHeadTime.setText(R.string.pf);
        mCheckBox.setOnCheckedChangeListener(this);
        mLogInIn.setPaintFlags(mLogInIn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The verification-code field feeds afterTextChanged, which hides the keyboard once the
        // code is long enough.
        mVerificationCode.addTextChangedListener(this);
        StatusBarUtils.setStatusBarDefault(this);
    }

    @Override
    protected void initViews() {
        params = new HashMap<>();
        // Looks up the same id that is also bound to the mLogInUp field, and attaches the register
        // listener to that view.
        TextView mLogInUp = findViewById(R.id.oy);
        // 注册
        mLogInUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With agreed false, registration is refused and only a toast is shown.
                if (agreed) {
                    register();
                } else {
                    showToast(getString(R.string.ci));
                }

            }

        });

        mFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyboard(SignUpActivity.this);
                finish();
            }
        });
        // Fills the spinner from a string array resource and selects the first entry before
        // passing it to linkCarrierSpinner with the phone field.
        String[] mItems = getResources().getStringArray(R.array.e);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.a8, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        linkCarrierSpinner(mPhoneNumber, spinner);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, so the keyboard is hidden again each time the text is four or more
        // characters long.
        if (s.length() >= 4) {
            CommonUtils.hideKeyboard(SignUpActivity.this);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = !agreed;

    }

    /**
     * Params are stored before validation; the phone number is checked before the code, so an
     * empty phone number shows only its own message.
     */
    private void register() {

        final String verificationCode = mVerificationCode.getText().toString();
        final String phoneNumber = mPhoneNumber.getText().toString();
        params.put("RegisterPhone", phoneNumber);
        params.put("VerificationCode", verificationCode);
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getString(R.string.b_));
        } else if (TextUtils.isEmpty(verificationCode)) {
            showToast(getString(R.string.cp));
        } else {
            postRegistration(phoneNumber, new JSONObject(params), new ResponseCallback() {
                @Override
                public void onSuccess(String response, Call call, Response response1) {
                    handleRegisterResponse(response, phoneNumber);
                }

                @Override
                public void onFailure(Call call, Response response, Throwable error) {
                    // With no HTTP response, such as when the connection itself fails, no message
                    // is shown.
                    if (response != null) {
                        int i = response.code();
                        showToast("" + i);
                    }

                }
            });
        }
    }

    /**
     * Sends params as a JSON body and turns OkGo's success and error callbacks into
     * ResponseCallback calls, passing the raw OkHttp call and response.
     */
    private void postRegistration(String phoneNumber, JSONObject params,
            final ResponseCallback responseCallback) {
        PostRequest<String> stringPostRequest = OkGo.<String>post(
                "https://api.backend.example/api/Register/Create").upJson(params.toString());
        stringPostRequest.execute(new StringCallback() {
            @Override

            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                responseCallback.onSuccess(response.body(), response.getRawCall(),
                        response.getRawResponse());

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                responseCallback
                        .onFailure(response.getRawCall(), response.getRawResponse(), response.getException());

            }

        });
    }

    private void handleRegisterResponse(String jsonResponse, String phoneNumber) {
        // Only fastjson's JSONException triggers the Gson fallback; other runtime errors from the
        // first parse are not caught here.
        try {
            parseRegisterResponse(jsonResponse, phoneNumber);
        } catch (JSONException e) {
            parseLoginResponse(jsonResponse, phoneNumber);
        }
    }

    private void parseRegisterResponse(String jsonResponse, String phoneNumber)
            throws JSONException {
        // Expects a top-level array such as [[{result}],[{loginID}]]: element 0 holds the result
        // bean and element 1 holds the login ID bean.
        List<Object> jsonStringList = JSON.parseArray(jsonResponse, Object.class);
        zhucebean zhucebean = JSON.parseArray(jsonStringList.get(0).toString(),
                com.braranor.ye.zhen.bean.zhucebean.class).get(0);
        if (zhucebean.isIsSuccess()) {
            loginIDbean loginIDbean = JSON.parseArray(jsonStringList.get(1).toString(),
                    loginIDbean.class).get(0);
            // The login ID is saved under "SucceedID" before the password screen opens.
            PreferenceUtils.putString(GMApplication.getAppContext(), "SucceedID",
                    loginIDbean.getLoginID());
            navigateToSetPwd(phoneNumber);
        } else if (zhucebean.getContext().equals("20050")) {
            try {
                loginIDbean loginIDbean = JSON.parseArray(jsonStringList.get(1).toString(),
                        loginIDbean.class).get(0);
                PreferenceUtils.putString(GMApplication.getAppContext(), "SucceedID",
                        loginIDbean.getLoginID());
                navigateToSetPwd(phoneNumber);
            } catch (Exception e) {
                navigateToSetPwd(phoneNumber);
            }
        } else {
            // On any other failure, the bean's IsSucceedID text is shown as the message.
            showToast(zhucebean.getIsSucceedID());
        }
    }

    private void parseLoginResponse(String jsonResponse, String phoneNumber) {
        Gson gson = new Gson();
        try {
            // Gson reads the body as an array of result beans, and only the first element decides
            // the outcome.
            zhucebean[] zhucebeans = gson.fromJson(jsonResponse, zhucebean[].class);
            List<zhucebean> zhucebeanList = Arrays.asList(zhucebeans);
            zhucebean zhucebean = zhucebeanList.get(0);
            if (zhucebean.isIsSuccess()) {
                navigateToSetPwd(phoneNumber);
            } else if (zhucebean.getContext().equals("20050")) {
                navigateToSetPwd(phoneNumber);
            } else {
                showToast(zhucebean.getIsSucceedID());
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            // Reached when the body is not such an array; it is read as a single user-status
            // object, and if that also fails a generic error toast is shown.
            UseRstatusBean useStatus;
            try {
                useStatus = gson.fromJson(jsonResponse, UseRstatusBean.class);
            } catch (JsonSyntaxException | IllegalStateException e2) {
                showToast(getString(R.string.ck));
                return;
            }
            UseRstatusBean.CitiesArrayBean citiesArray = useStatus.getCitiesArray();
            if (citiesArray.isIsSuccess()) {
                List<UseRstatusBean.UserInfosBean> userInfos = useStatus.getUserInfos();
                // Each entry writes the same key, so the last entry's UserInfoID is the one kept.
                for (int i = 0; i < userInfos.size(); i++) {
                    UseRstatusBean.UserInfosBean userInfosBean = userInfos.get(i);
                    PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID",
                            userInfosBean.getUserInfoID());
                }
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phoneNumber);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
                // The first Url entry's image address is stored, if there is one.
                List<UseRstatusBean.UrlBean> url = useStatus.getUrl();
                if (!url.isEmpty()) {
                    UseRstatusBean.UrlBean urlBean = url.get(0);
                    String imageAddressURL = urlBean.getImageAddressURL();
                    PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl", imageAddressURL);
                }
                // The success message is shown before the main screen is started.
                showToast(citiesArray.getIsSucceedID());
                navigator.startMainWithSetting((Context) this);
            } else {
                showToast(citiesArray.getIsSucceedID());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks so the handler does not update views after the activity is
        // gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void navigateToSetPwd(String phoneNumber) {
        navigator.startActivityWithExtra(this, SetPwdActivity.class, "phoneNumber", phoneNumber);
    }

    @OnClick({R.id.cf, R.id.ox})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view id, the click ends with no action.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.cf:
                // A code is requested only when no request is in flight, no tick is queued, and
                // the countdown is either unused (60000) or finished (0).
                if (!codeRequestPending && !countdownHandler.hasMessages(51)
                        && (countdown == 60000 || countdown == 0)) { // 开始发送验证码
                    // A finished countdown is reset so the next run starts from 60 seconds.
                    if (countdown == 0) {
                        countdown = 60000;
                    }
                    String text = mPhoneNumber.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        codeRequestPending = true;
                        // Sends the phone number with type 1 as query parameters.
                        OkGo.<String>get("https://api.backend.example/api/v2/Register/OutVerificationCode")
                                .params("Phone", mPhoneNumber.getText().toString())
                                .params("type", 1)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onFinish() {
                                        codeRequestPending = false;
                                    }

                                    @Override
                                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                        Gson gson = new Gson();
                                        try {
                                            // Reads the body as an array and uses its first
                                            // element; an empty array or malformed body falls into
                                            // the catch below.
                                            MyUserData myUserData = gson
                                                    .fromJson(response.body(), MyUserData[].class)[0];
                                            // The countdown starts only on success and while the
                                            // activity is alive, but the server message is shown
                                            // in both cases.
                                            if (myUserData.isIsSuccess() && !isDestroyed()) {
                                                // 进行计时
                                                countdown = 60000;
                                                mSendCode.setText("60");
                                                Message message = countdownHandler
                                                        .obtainMessage(51);
                                                countdownHandler.sendMessageDelayed(message, 100);
                                            }
                                            showToast(myUserData.getIsSucceedID());
                                        } catch (Exception e) {
                                            // Any parse failure shows a generic error and reports
                                            // the endpoint, class name and raw body.
                                            showToast(getString(R.string.ck));
                                            ExceptionReporter.reportException("v2/Register/OutVerificationCode",
                                                    "SignUpActivity", response.body());
                                        }

                                    }
                                });
                    } else {
                        showToast(getString(R.string.be));
                    }
                }
                break;
            case R.id.ox:
                // The terms link opens the terms-of-service page through the navigator.
                navigator.startProgrammeActivity(SignUpActivity.this, "http://www.backend.example/TermsOfService.html", 1);
                break;
        }
    }


}
