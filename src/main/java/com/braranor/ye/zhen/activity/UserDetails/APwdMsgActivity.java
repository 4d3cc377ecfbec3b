package com.braranor.ye.zhen.activity.UserDetails;

import lib.net.http.HttpRequestFactory;
import app.net.callback.StringCallback;

import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.activity.Splash.BaseInput;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyUserData;
import com.usmeew.ume.R;

public class APwdMsgActivity extends BaseInput {

    @Override
    protected void initInput() {
        setPhoneText(GMApplication.getAccessToken());
        setTitleText(getString(R.string.m));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.cm);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void sendVerificationCode(String code) {
        submitPasswordCode(code);
    }

    private void submitPasswordCode(String code) {
        PutRequest request = HttpRequestFactory.postRequest("https://api.backend.example/api/v2/Login/Update");
        request.params("type", 2);
        request.params("UserInfoID", GMApplication.getDeviceId());
        request.params("UserInfoPhone", GMApplication.getAccessToken());
        request.params("VerificationCode",code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String json = response.body();
                MyUserData myUserData = parseUserData(json);
                if (myUserData.isIsSuccess()) {
                    navigateTo(APwdNewActivity.class);
                }else {
                    showToast(myUserData.getIsSucceedID());
                }
            }
        });
    }
}
