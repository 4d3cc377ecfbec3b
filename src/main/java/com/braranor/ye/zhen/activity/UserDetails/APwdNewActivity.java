/*
 * Sets a new password after the code check in APwdMsgActivity. A non-empty value handed to
 * showPhoneError is sent as LoginPwds with type 0 and the user id. The reply is read as a JSON
 * array, and its first element decides the outcome: its message is toasted, and a success flag
 * opens PersonalDetailsActivity. submitPassword holds this outcome logic, while postPasswordUpdate
 * wraps the OkGo call in a ResponseCallback.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.activity.Splash.BaseInput;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.usmeew.ume.R;

import okhttp3.Call;
import okhttp3.Response;

public class APwdNewActivity extends BaseInput {
    @Override
    protected void initInput() {
        setModeWithHint(true, getString(R.string.az));
        setTitleText(getString(R.string.m));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.ik);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void showPhoneError(String code) {
        // An empty entry returns without a request or a message, unlike APhoneNewActivity, which
        // toasts.
        if (code.isEmpty()) return;
        submitPassword(code);
    }

    private void submitPassword(String code) {
        postPasswordUpdate(GMApplication.getUserInfoId(), code, new com.braranor.ye.zhen.base.ResponseCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Gson gson = new Gson();
                // Unlike the other screens, which call parseUserData, this parses the body as an
                // array such as [{...}] and keeps element 0. An empty array throws
                // ArrayIndexOutOfBoundsException here.
                MyUserData myUserData = gson.fromJson(body, MyUserData[].class)[0];
                showToast(myUserData.getIsSucceedID());
                if (myUserData.isIsSuccess()) {
                    navigateTo(PersonalDetailsActivity.class);
                }
            }
            @Override
            public void onFailure(Call call, Response response, Throwable throwable) {
            }
        });
    }
    /**
     * The deviceId argument carries GMApplication.getUserInfoId and is sent as UserInfoID. No
     * verification code goes with this request. Errors reach onFailure after StringCallback's
     * default onError.
     */
    private void postPasswordUpdate(String deviceId, String password, final com.braranor.ye.zhen.base.ResponseCallback responseCallback) {
        PutRequest request = OkGo.put("https://api.backend.example/api/v2/Login/Update");
        request.params("UserInfoID", deviceId);
        request.params("LoginPwds", password);
        request.params("type", 0);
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
