/*
 * Sends a verification code for the phone number stored in GMApplication to the Login/Update
 * endpoint, and on a successful reply opens APhoneNewActivity. BaseInput drives the screen. This
 * subclass supplies the title and button strings, prefills the stored login phone, and treats the
 * value handed to showPhoneError as the code for a PUT request. A failed reply only shows the
 * server's message as a toast.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.activity.Splash.BaseInput;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyUserData;
import com.usmeew.ume.R;

public class APhoneActivity extends BaseInput {
    @Override
    protected void initInput() {
        setMessageLogin(GMApplication.getLoginPhone());
        setTitleText(getString(R.string.bp));
    }
    @Override
    protected String getTitleText() {
        return getString(R.string.aw);
    }
    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }
    @Override
    protected void showPhoneError(String code) {
        updatePhoneRequest(code);
    }
    private void updatePhoneRequest(String code) {
        // The parameters and endpoint are identical to the request in APwdMsgActivity; only the
        // screen opened on success differs.
        PutRequest request = OkGo.put("https://api.backend.example/api/v2/Login/Update");
        request.params("type", 2);
        request.params("UserInfoID", GMApplication.getUserInfoId());
        request.params("UserInfoPhone", GMApplication.getLoginPhone());
        request.params("VerificationCode",code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String json = response.body();
                MyUserData myUserData = parseUserData(json);
                // Only a success flag moves on. Otherwise the getIsSucceedID message is toasted
                // and no navigation happens, so the user stays here to retry.
                if (myUserData.isIsSuccess()) {
                    navigateTo(APhoneNewActivity.class);
                }else {
                    showToast(myUserData.getIsSucceedID());
                }
            }
        });
    }
}
