/*
 * Lets the user enter a new phone number and a code, request that code for the typed number, and
 * submit both to the account update endpoint. The send-code view reads the number field and asks
 * the server for a code. On success it runs a 60-second countdown on the same view through
 * countdownHandler, and countdownMillis and codeRequestPending decide when another request may
 * start. The submit view checks both fields and calls updatePhone; on reported success it saves
 * the new number under loginPhone and opens PersonalDetailsActivity. onDestroy empties the handler
 * queue so the countdown stops with the screen.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePhoneSetActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.s6)
    EditText mPhoneNumber;
    @BindView(R.id.mw)
    EditText mInputPassword;
    @BindView(R.id.oy)
    TextView mLogInUp;
    @BindView(R.id.cf)
    TextView mSendCode;
    /**
     * Milliseconds left: 60000 before any countdown or right after a successful request, and 0
     * once one has run out. A new request is allowed only at those two values.
     */
    private int countdownMillis = 60000;
    /**
     * Set while a code request is in flight and cleared in onFinish.
     */
    private boolean codeRequestPending;

    @Override
    public int getLayoutId() {
        return R.layout.fv;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(R.string.bp);

    }

    @OnClick({R.id.k2, R.id.oy, R.id.cf})
    public void onViewClicked(View view) {
        // The click is ignored when clickFilter reports this view id as already marked.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.oy:
                String userId = GMApplication.getUserInfoId();
                // Both the number field and the code field must be non-empty; otherwise
                // R.string.an is shown and nothing is sent.
                if (TextUtils.isEmpty(mPhoneNumber.getText().toString()) || TextUtils.isEmpty(mInputPassword.getText().toString())) {
                    String noEmptyInput = getString(R.string.an);
                    showMessage(noEmptyInput);
                } else {
                    // Captured now for the preference write in the callback. updatePhone reads the
                    // field again in this same call on the same thread, so both see the same text.
                    final String newPhone = mPhoneNumber.getText().toString();
                    updatePhone(userId, new com.braranor.ye.zhen.base.ResponseCallback() {
                        @Override
                        public void onSuccess(String responseString, Call call, Response response) {
                            MyUserData myUserData = parseUserData(responseString);
                            String mistake = myUserData.getIsSucceedID();
                            // The server's IsSucceedID text is shown whether or not the update
                            // succeeded.
                            showMessage(mistake);
                            //验证结果
                            if (myUserData.isIsSuccess()) {
                                // Saved only after the server reports success. The number is the
                                // one read from the field when the request was sent.
                                PreferenceUtils.putString(GMApplication.getAppContext(),
                                        "loginPhone", newPhone);
                                navigateTo(PersonalDetailsActivity.class);
                            }
                        }

                        @Override
                        public void onFailure(Call call, Response response, Throwable error) {

                        }
                    });
                }
                break;
            case R.id.cf:
                // Logs the current countdown value on every tap, including taps the guard then
                // ignores.
                TakeoutLog.logInfo("//////////////Millis=" + countdownMillis);
                // Same guard as the send-code step of ChangePhoneGetCodeActivity: no request in
                // flight, no tick queued, and countdownMillis at 60000 or 0.
                if (!codeRequestPending && !countdownHandler.hasMessages(52)
                        && (countdownMillis == 0 || countdownMillis == 60000)) {
                    String phone = mPhoneNumber.getText().toString();
                    // An empty number is rejected before codeRequestPending is set, so the guard
                    // stays open for the next tap.
                    if (TextUtils.isEmpty(phone)) {
                        showMessage(getString(R.string.be));
                        return;
                    }
                    GetRequest<String> getRequest = OkGo.get("https://api.service.example/api/v2/Register/OutVerificationCode");
                    getRequest.params("Phone", phone);
                    // Set before execute so a second tap while the request runs fails the guard.
                    codeRequestPending = true;
                    getRequest.execute(new StringCallback() {
                        @Override
                        public void onFinish() {
                            codeRequestPending = false;
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            String result = response.body();
                            MyUserData myUserData;
                            myUserData = parseUserData(result);
                            // The countdown starts only on server success while the activity still
                            // exists. onDestroy has already cleared the queue, so a later tick
                            // would keep rescheduling.
                            if (myUserData.isIsSuccess() && !isDestroyed()) {
                                countdownMillis = 60000;
                                mSendCode.setText("60");
                                Message message = countdownHandler.obtainMessage(52);
                                countdownHandler.sendMessageDelayed(message, 100);
                            }
                            String mistake = myUserData.getIsSucceedID();
                            // The server message is shown after both a successful and a failed
                            // request.
                            showMessage(mistake);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 解析json数据
     */
    private MyUserData parseUserData(String body) {
        // Expects a JSON array body and returns its first element; an empty array throws at the
        // index.
        Gson gson = new Gson();
        MyUserData[] userData = gson.fromJson(body, MyUserData[].class);
        return userData[0];
    }

    /**
     * The default constructor binds to the creating thread's looper, the main thread here, so
     * ticks can set mSendCode's text directly.
     */
    Handler countdownHandler = new Handler() {

        @Override

        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);

            if (msg.what == 52) {

                // The tick that finds 100 ends the countdown at 0, which lets the guard pass
                // again, and shows R.string.ok.
                if (countdownMillis == 100) {
                    countdownMillis = 0;
                    mSendCode.setText(R.string.ok);
                } else if (countdownMillis > 0) {
                    countdownMillis -= 100;

                    if (countdownMillis > 0) {

                        // Example: 59900 ms formats as "59" and is shown as "59s". With 100 ms
                        // left the text is "00s" until the next tick ends the countdown.
                        String time = DateFormat.format("ss", countdownMillis).toString();
                        mSendCode.setText(time + "s");
                        Message message = countdownHandler.obtainMessage(52);
                        countdownHandler.sendMessageDelayed(message, 100);
                    }

                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Removing all messages stops the self-rescheduling tick, so mSendCode is not touched
        // after destruction.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 更新账户的手机号码
     */
    private void updatePhone(String userId, final ResponseCallback callback) {
        // Reads the number and code fields at call time; the text from mInputPassword is sent as
        // VerificationCode.
        String phone = mPhoneNumber.getText().toString();
        String password = mInputPassword.getText().toString();
        PutRequest<String> putRequest = OkGo.put("https://api.service.example/api/v2.0/Login/Update");
        // type 1 is sent here, while ChangePhoneGetCodeActivity sends type 2 for its step.
        putRequest.params("type", 1);
        putRequest.params("UserInfoID", userId);
        putRequest.params("UserInfoPhone", phone);
        putRequest.params("VerificationCode", password);
        // Adapts OkGo's callback to ResponseCallback. Success passes on the body with the raw
        // OkHttp call and response. Errors pass on the same raw objects plus the exception, after
        // the default handling.
        putRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                callback.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
            }
        });
    }
}
