/*
 * Runs a two-step code check for the logged-in phone number. Tapping the timer view asks the
 * server to send a code to that number, then shows a 60-second countdown on the same view. Tapping
 * next sends the typed code and the user id to an update endpoint, and opens
 * ChangePhoneSetActivity when the server reports success. The click handler, the network callbacks
 * and countdownHandler all share countdownMillis and codeRequestPending, and these two fields
 * decide whether a new code request may start. onDestroy clears queued messages so that no tick
 * runs after the screen is gone.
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
import com.usmeew.ume.R;

import java.io.IOException;

public class ChangePhoneGetCodeActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.bz)
    TextView mPhoneNumber;
    @BindView(R.id.hi)
    EditText mCode;
    @BindView(R.id.x7)
    TextView mTime;
    @BindView(R.id.r1)
    TextView mNext;
    /**
     * Milliseconds left on the countdown, lowered by 100 on each tick. 60000 means no countdown
     * has run yet or a new one was just set, and 0 means the last one finished. A new code can be
     * requested only at these two values.
     */
    private int countdownMillis = 60000;
    /**
     * True from sending the code request until its onFinish runs, so a second tap cannot start a
     * parallel request.
     */
    private boolean codeRequestPending;
    /**
     * Login phone, read once in initData. Both requests send this value, never anything the user
     * types.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.fu;
    }

    @Override
    protected void initViews() {
    }

    /**
     * 解析json数据
     */
    private MyUserData parseUserData(String body) {
        // Expects the body to be a JSON array and keeps only its first element. An empty array
        // makes the index throw ArrayIndexOutOfBoundsException here.
        Gson gson = new Gson();
        MyUserData[] userData = gson.fromJson(body, MyUserData[].class);
        return userData[0];
    }


    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(R.string.bq);
        // phone must be set here before either click path runs, because both requests send it.
        phone = GMApplication.getLoginPhone();
        mPhoneNumber.setText(R.string.bd);
    }

    @OnClick({R.id.k2, R.id.r1, R.id.x7})
    public void onViewClicked(View view) {
        // The click is dropped when clickFilter reports this view id as already marked, before any
        // request is built.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.r1:
                String code = mCode.getText().toString();
                // An empty code stops here with a message, and no request is sent.
                if (TextUtils.isEmpty(code)) {
                    showMessage(getString(R.string.o3));
                    return;
                }
                String userId = GMApplication.getUserInfoId();
                PutRequest<String> putRequest = OkGo.put("https://api.service.example/api/v2/Login/Update");
                // type 2 is sent for this step, while ChangePhoneSetActivity sends type 1 for its
                // update.
                putRequest.params("type", 2);
                putRequest.params("UserInfoID", userId);
                putRequest.params("UserInfoPhone", phone);
                putRequest.params("VerificationCode", code);
                putRequest.execute(new StringCallback() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String result = response.body();
                        MyUserData myUserData = parseUserData(result);
                        //验证结果
                        if (myUserData.isIsSuccess()) {
                            navigateTo(ChangePhoneSetActivity.class);
                        } else {
                            // On failure the server's IsSucceedID text is shown as the message,
                            // and the user stays on this screen.
                            String mistake = myUserData.getIsSucceedID();
                            showMessage(mistake);
                        }
                    }
                });
                break;
            // A code is requested only when no request is in flight, no tick is queued, and
            // countdownMillis is 60000 (first time) or 0 (finished). During a countdown a tick
            // message is always queued, so taps on the timer are ignored.
            case R.id.x7:
                //验证返回参数验证码是否发送成功
                if (!codeRequestPending && !countdownHandler.hasMessages(52)
                        && (countdownMillis == 0 || countdownMillis == 60000)) {
                    GetRequest<String> getRequest = OkGo.get("https://api.service.example/api/v2/Register/OutVerificationCode");
                    getRequest.params("Phone", phone);
                    // Set before execute so that the guard above blocks re-entry until onFinish
                    // clears it.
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
                            // The countdown starts only on server success and while the activity
                            // is alive. onDestroy has already emptied the handler queue, so a tick
                            // posted after that would keep rescheduling itself.
                            if (myUserData.isIsSuccess() && !isDestroyed()) {
                                countdownMillis = 60000;
                                mTime.setText("60");
                                Message message = countdownHandler.obtainMessage(52);
                                // The first tick comes after 100 ms, and each tick then
                                // reschedules the next one.
                                countdownHandler.sendMessageDelayed(message, 100);
                            }
                            // The server message is shown on success and on failure alike.
                            String mistake = myUserData.getIsSucceedID();
                            showMessage(mistake);
                        }
                    });

                }
                break;
        }
    }

    /**
     * Created with the default constructor on the main thread, so ticks run on the main looper and
     * can set view text directly. Message 52 is the only one handled.
     */
    Handler countdownHandler = new Handler() {

        @Override

        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);

            if (msg.what == 52) {

                // At 100 the countdown ends: the value becomes 0, which lets the send-code guard
                // pass again, and R.string.ok replaces the number.
                if (countdownMillis == 100) {
                    countdownMillis = 0;
                    mTime.setText(getString(R.string.ok));
                } else if (countdownMillis > 0) {
                    // Worked steps: 60000 becomes 59900 and shows "59", the seconds field of 59900
                    // ms. 200 becomes 100 and shows "00", and the next tick takes the branch
                    // above.
                    countdownMillis -= 100;

                    if (countdownMillis > 0) {

                        String time = DateFormat.format("ss", countdownMillis).toString();
                        mTime.setText(time);
                        Message message = countdownHandler.obtainMessage(52);
                        countdownHandler.sendMessageDelayed(message, 100);
                    }

                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Removes every queued tick so the self-rescheduling loop stops and no view is updated
        // after destruction.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
