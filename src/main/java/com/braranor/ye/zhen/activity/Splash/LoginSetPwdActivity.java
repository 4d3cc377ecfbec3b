/*
 * Sets the first password for an account and completes the login. initInput shows the phone from
 * the intent and, when loginId is empty, reads it from the "SucceedID" preference. showPhoneError
 * sends that ID and a non-empty password as JSON in a PUT to the set-password endpoint.
 * handleSetPwdResponse reads the first status and user entries, saves login state, and opens the
 * main screen, with a bundle when the gift amount is positive. isAllDigits is a standalone static
 * check.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.zhucemimabean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.lzy.okgo.OkGo;
import app.net.callback.SlowLoadingStringCallback;

/**
 * 第一次设置密码界面
 */
public class LoginSetPwdActivity extends BaseInput {
    private String phone;
    /**
     * initInput fills this from the "SucceedID" preference when it is empty. It is the only
     * account identifier sent with the new password.
     */
    private String loginId;

    @Override
    protected String getTitleText() {
        return getString(R.string.mf);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void initInput() {
        phone = getIntent().getStringExtra("phone");
        setPhoneText(phone);
        setModeWithHint(true, getString(R.string.az));
        setTitleText(getString(R.string.bf));
        if(TextUtils.isEmpty(loginId)){
            loginId =  PreferenceUtils.getString (GMApplication.getAppContext() , "SucceedID", null);
        }
    }

    /*
     *设置输入后的密码
     * @param setPwd
     */
    @Override
    protected void showPhoneError(String setPwd) {
        if (TextUtils.isEmpty(setPwd)){
            showMessage(getString(R.string.ba));
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("LoginID", loginId);
            params.put("LoginPwd", setPwd);
            JSONObject jsonObject = new JSONObject(params);
            OkGo
                    .<String>put("https://api.rideshare.example/api/" + "Register/SetPassWord")
                    .upJson(jsonObject.toString())
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new SlowLoadingStringCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String message = response.body();
                            handleSetPwdResponse(message);
                        }
                    });
        }
    }
    private void handleSetPwdResponse(String message) {
        Gson gson = new Gson();
        try {
            zhucemimabean result = gson.fromJson(message, zhucemimabean.class);
            List<zhucemimabean.CitiesArrayBean> citiesArray = result.getCitiesArray();
            // Only the first entries of CitiesArray and UserInfos are read. An empty list throws
            // here, or at the UserInfos get, and control moves to the array fallback in the catch
            // block.
            zhucemimabean.CitiesArrayBean citiesArrayBean = citiesArray.get(0);
            if (citiesArrayBean.isIsSuccess()){  //设置密码成功
                List<zhucemimabean.UserInfosBean> userInfos = result.getUserInfos();
                zhucemimabean.UserInfosBean userInfo = userInfos.get(0);
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
                // A null or empty Url list just skips saving "imgUrl" and raises no exception.
                if (result.getUrl() != null && !result.getUrl().isEmpty()) {
                    PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl",result.getUrl().get(0).getImageAddressURL());
                }
                PreferenceUtils.putString(GMApplication.getAppContext(),"UserInfoID",userInfo.getUserInfoID());
                int giftMoney = result.getGiftGiving();
                showMessage(citiesArrayBean.getIsSucceedID());
                // A positive gift amount, for example 5, sends ridingRoll and defaultStopDeduction
                // in a bundle to startMainWithBundle. Zero or a negative amount uses
                // startMainWithSetting instead.
                if (giftMoney>0){
                    int nowmmy = result.getRidingRoll();
                    int stopId = result.getDefaultStopDeduction();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ridingRoll",nowmmy);
                    bundle.putInt("defaultStopDeduction",stopId);
                    navigator.startMainWithBundle(this, bundle);
                }else {
                    navigator.startMainWithSetting(this);
                }
            }else {
                showMessage(citiesArrayBean.getIsSucceedID());
            }


        }catch(Exception e) {
            try {
                MyUserData[] phoneData = gson.fromJson(message, MyUserData[].class);

                // Shows element 0's message whatever its success flag is. If this parse also
                // fails, the stack trace is printed and the user sees no message.
                showMessage(phoneData[0].getIsSucceedID());

            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
    /**
     * 判断一个字符串是否仅含数字
     * @param str 待判断的字符串.
     * @return  true：该字符串不为空且仅包含数字 ; false:该字符串为空或包含数字之外的字符
     */
    public static boolean isAllDigits(String str) {
        // The regex check runs only after a digit has been seen, and once set the result stays
        // true. So it is true exactly when the string is non-empty and matches ASCII 0-9
        // throughout. For "12", the first pass sets it. For "a1", the second pass finds a digit
        // but the regex fails. For "", the loop is skipped and false is returned.
        boolean isDigitOrLetter = false;
        boolean isDigit = false;
        for (int i = 0; i < str.length(); ++i) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            }
            if(isDigit && str.matches("^[0-9]+$")){
                isDigitOrLetter = true;
            }
        }
        return isDigitOrLetter;
    }
}
