/*
 * Confirms a new phone number: it reads the number from the "phone" extra, shows it, and sends it
 * with the entered code to Login/Update with type 1. On a success flag it hides the keyboard and
 * saves the number to preferences under "loginPhone" and to GMApplication. It then opens
 * PersonalDetailsActivity. requestVerificationCode wraps the OkGo call and forwards its results to
 * a ResponseCallback, so showPhoneError deals only with the parsed outcome.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.content.Intent;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.activity.Splash.BaseInput;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import okhttp3.Call;
import okhttp3.Response;

public class APhoneMsgActivity extends BaseInput {
    /**
     * Filled in initInput from the "phone" extra that APhoneNewActivity supplies; both the request
     * and the value saved on success read it.
     */
    private String phone;
    @Override
    protected void initInput() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        setMessageLogin(phone);
        setTitleText(getString(R.string.bp));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.cj);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void showPhoneError(String code) {
        requestVerificationCode(code, new com.braranor.ye.zhen.base.ResponseCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                MyUserData myUserData = parseUserData(body);
                // The server's message is toasted on success as well as failure, unlike
                // APhoneActivity, which toasts only on failure.
                showToast(myUserData.getIsSucceedID());
                if (myUserData.isIsSuccess()) {
                    CommonUtils.hideKeyboard(APhoneMsgActivity.this);
                    // Both the stored preference and the in-memory GMApplication value are
                    // updated. Later screens such as APhoneActivity and APwdMsgActivity, which
                    // read GMApplication.getLoginPhone, then see the new number.
                    PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phone);
                    GMApplication.setLoginPhone(phone);
                    navigateTo(PersonalDetailsActivity.class);
                }
            }
            @Override
            public void onFailure(Call call, Response response, Throwable throwable) {
            }
        });
    }
    /**
     * Adapts OkGo's StringCallback to ResponseCallback. The body, raw call and raw response go to
     * onSuccess. On error, StringCallback's default onError runs first, then the raw call,
     * response and exception go to onFailure.
     */
    private void requestVerificationCode(String code, final com.braranor.ye.zhen.base.ResponseCallback responseCallback) {
        PutRequest request = OkGo.put("https://api.backend.example/api/v2/Login/Update");
        request.params("type", 1);
        request.params("UserInfoID", GMApplication.getUserInfoId());
        request.params("UserInfoPhone", phone);
        request.params("VerificationCode",code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                responseCallback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                responseCallback.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
            }
        });
    }
}
