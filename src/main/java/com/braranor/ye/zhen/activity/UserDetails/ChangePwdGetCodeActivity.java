/*
 * First step of a password change: it sends a verification code to the phone number saved at
 * login, then checks the code the user types with the server before opening ChangePwdSetActivity.
 * initViews loads loginPhone, which both click actions depend on. A send-code click issues a GET
 * request, and a successful reply starts a countdown in which countdownHandler posts message 51 to
 * itself every 100 ms and writes the remaining seconds onto the send button. The fields countdown
 * and codeRequestPending are shared by the click handler, the request callbacks and
 * countdownHandler, and together decide when a new code may be requested. onDestroy drops any
 * queued ticks.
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

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

public class ChangePwdGetCodeActivity extends baseActivity{

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.mw)
    EditText mInputPassword;
    @BindView(R.id.cf)
    TextView mSendCode;
    @BindView(R.id.r1)
    TextView mNext;
    @BindView(R.id.s6)
    TextView next;
    /**
     * Remaining wait in milliseconds: 60000 means nothing has been sent yet, 0 means the wait is
     * over and a resend is allowed, and any value in between means ticks are still running.
     */
    private int countdown = 60 * 1000;
    /**
     * True from just before the send-code GET executes until its onFinish, so a second tap cannot
     * start a parallel request.
     */
    private boolean codeRequestPending;
    private String pendingCode;
    /**
     * Stays null when the "loginPhone" preference is missing, in which case both buttons show a
     * toast instead of making a request.
     */
    private String loginPhone;

    @Override
    public int getLayoutId() {
        return R.layout.fw;
    }

    @Override
    protected void initData() {
        mHeadTime.setText(getString(R.string.m));
    }

    @Override
    protected void initViews() {
        loginPhone = PreferenceUtils.getString(GMApplication.getAppContext(), "loginPhone", null);
        next.setText(R.string.bd);
    }

    @OnClick({R.id.k2, R.id.cf, R.id.r1})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view id, the click is dropped.
        if (clickFilter.markOnce(view.getId())) return;
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.cf:
                // only allowed before the first send or after the countdown has run out
                if (!codeRequestPending && !countdownHandler.hasMessages(51)
                        && (countdown == 60 * 1000 || countdown == 0)) {
                    // Resets a finished countdown to the idle value so the countdown == 60000 test
                    // keeps passing if this request fails and the user taps again.
                    if (countdown == 0) countdown = 60 * 1000;
                    if (!TextUtils.isEmpty(loginPhone)) {
                        GetRequest request = (GetRequest) OkGo.get("https://api.app.example/api/v2" +
                                "/Register" +
                                "/OutVerificationCode")
                                .params("Phone", loginPhone);
                        // Set before execute so a tap while the request is in flight fails the
                        // guard above.
                        codeRequestPending = true;
                        request.execute(new StringCallback() {
                            @Override
                            public void onFinish() {
                                codeRequestPending = false;
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                MyUserData myUserData = parseUserData(response.body());
                                // The isDestroyed check keeps ticks from being queued after
                                // onDestroy has already cleared the handler. The server's message
                                // is shown as a toast whether or not the send succeeded.
                                if (myUserData.isIsSuccess() && !isDestroyed()) {
                                    countdown = 60 * 1000;
                                    mSendCode.setText("60");
                                    Message message = countdownHandler.obtainMessage(51);
                                    // The first tick arrives after 100 ms and lowers 60000 to
                                    // 59900, which displays as "59".
                                    countdownHandler.sendMessageDelayed(message, 100);
                                }
                                showToast(myUserData.getIsSucceedID());
                            }
                        });
                    } else showToast(getString(R.string.b3));
                }
                break;
            case R.id.r1:
                if (!TextUtils.isEmpty(loginPhone)) {
                    // Falls back to an empty id when the preference is absent; the server decides
                    // whether that is accepted.
                    String id = PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", "");
                    String getCode = mInputPassword.getText().toString();
                    if (!TextUtils.isEmpty(getCode)) {
                        //check code
                        PutRequest request = (PutRequest) ((PutRequest) ((PutRequest) ((PutRequest) OkGo
                                .put("https://api.app.example/api/v2.0/Login/Update").params("type", 2))
                                .params("UserInfoID", id))
                                .params("UserInfoPhone", loginPhone))
                                .params("VerificationCode", getCode);
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                MyUserData myUserData = parseUserData(response.body());
                                if (myUserData.isIsSuccess()) {
                                    navigateTo(ChangePwdSetActivity.class);
                                } else showToast(myUserData.getIsSucceedID());
                            }
                        });
                    } else showToast(getString(R.string.cp));
                } else showToast(getString(R.string.b_));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending tick so handleMessage cannot write to views of a destroyed
        // activity.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reads the body as a JSON array of MyUserData and returns its first element. An empty array,
     * or a body that Gson reads as null, makes the indexing throw.
     */
    private MyUserData parseUserData(String userInfoId) {
        MyUserData[] myUserData = new Gson().fromJson(userInfoId,
                MyUserData[].class);
        MyUserData userData = myUserData[0];
        return userData;
    }

    /**
     * Created without a Looper, so it is bound to the thread that constructs the activity, and
     * ticks run on that thread.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 51) {
                // 100 is the last step: the value drops straight to 0, the button gets its ready
                // text, and no further tick is queued. From 60000 that takes 600 ticks, about 60
                // seconds.
                if (countdown == 100) {
                    countdown = 0;
                    mSendCode.setText(getString(R.string.ok));
                } else {
                    if (countdown > 0) {
                        countdown = countdown - 100;
                        if (countdown > 0) {
                            // Formats the milliseconds as a time and keeps only the seconds field,
                            // e.g. 59900 shows "59" and 1000 shows "01".
                            String cut = DateFormat.format("ss", countdown).toString();
                            mSendCode.setText(cut);
                            Message message = countdownHandler.obtainMessage(51);
                            countdownHandler.sendMessageDelayed(message, 100);
                        }
                    }
                }
            }
        }
    };
}
