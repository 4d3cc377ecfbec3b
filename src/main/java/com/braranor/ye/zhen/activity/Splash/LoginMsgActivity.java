/*
 * Completes a verification-code login for the phone number passed in the intent. initInput reads
 * the phone and hands it to the base screen, and showPhoneError posts the phone and code to the
 * verify-code login endpoint. handleVerifyLoginResponse then decodes the reply. When the reply has
 * a success flag, it saves the user ID, phone, login flag and image URL to preferences and opens
 * the main screen. If that parse throws, it retries the body as an array, which can lead to
 * SetPwdActivity.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import java.util.List;

import com.lzy.okgo.OkGo;
import app.net.callback.SlowLoadingStringCallback;

public class LoginMsgActivity extends BaseInput {
    /**
     * Taken from the "phone" intent extra in initInput, so initInput must run before
     * showPhoneError. Both the request and the saved "loginPhone" preference use this value.
     */
    private String phone;

    @Override
    protected String getTitleText() {
        return getString(R.string.l9);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void initInput() {
        phone = getIntent().getStringExtra("phone");
        setMessageLogin(phone);
    }
    /**
     * 用验证码请求登录
     *
     * @param verifyCode 验证码
     */
    @Override
    protected void showPhoneError(String verifyCode) {
        // Only onSuccess is overridden. Error responses get whatever handling
        // SlowLoadingStringCallback, bound to this activity, gives them.
        OkGo.<String>post("https://api.rideshare.example/api/" + "v3/Login/VerifyCodeLogin")
                .params("phone", phone)
                .params("VerifyCode", verifyCode)
                .execute(new SlowLoadingStringCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String message = response.body();
                        handleVerifyLoginResponse(message);
                    }
                });
    }


    private void handleVerifyLoginResponse(String message) {
        Gson gson = new Gson();
        try {
            // Any exception here sends control to the catch block and its array fallback. That
            // includes a body not in this object shape and a null CitiesArray.
            UseRstatusBean user = gson.fromJson(message, UseRstatusBean.class);
            UseRstatusBean.CitiesArrayBean citiesArrayBean = user.getCitiesArray();
            if (citiesArrayBean.isIsSuccess()){  //登录成功!
                List<UseRstatusBean.UserInfosBean> userInfosBeans = user.getUserInfos();
                // Each entry writes the same "UserInfoID" key, so only the last entry's ID
                // remains. An empty list leaves the key untouched.
                for (int i = 0; i < userInfosBeans.size(); i++) {
                    UseRstatusBean.UserInfosBean userInfosBean = userInfosBeans.get(i);

                    PreferenceUtils.putString(GMApplication.getAppContext(),"UserInfoID",userInfosBean.getUserInfoID());
                }
                //                            保存登录的手机号
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);

                // This runs after "isLogin" is already saved; the image URL is stored only when the
                // URL list has an entry.
                if (!user.getUrl().isEmpty()) {
                    PreferenceUtils.putString(GMApplication.getAppContext(),"imgUrl",user.getUrl().get(0).getImageAddressURL());
                }
                CommonUtils.hideKeyboard(this);
                navigator.startMainWithSetting(this);

            }else {
                showMessage(citiesArrayBean.getIsSucceedID());
            }
        }catch(Exception e) {
            TakeoutLog.logError("/////////////Exception");
            // Removes every square bracket and wraps the result in one pair, flattening nested
            // arrays into a single top-level array. For example, [{a}],[{b}] becomes [{a},{b}], so
            // elements 0 and 1 come from what were separate arrays.
            message = "[" + message.replaceAll("\\[", "").replaceAll("]", "") + "]";
            try {
                MyUserData[] phoneData = gson.fromJson(message, MyUserData[].class);
                // Element 0 carries the compared code and element 1 the login ID, so this branch
                // needs at least two elements. With fewer, the index error is caught below and
                // R.string.ck is shown.
                if ("10009".equals(phoneData[0].getContext())) {
                    String loginId = phoneData[1].getLoginID();
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phone);
                    bundle.putString("loginID", loginId);
                    CommonUtils.hideKeyboard(this);
                    navigator.startActivityWithBundle(this, SetPwdActivity.class, "Bundle", bundle);

                } else if (!phoneData[0].isIsSuccess()) {
                    showMessage(phoneData[0].getIsSucceedID());
                }
            } catch (Exception err) {
                err.printStackTrace();
                showMessage(getString(R.string.ck));
            }
        }
    }
}
