/*
 * Lets a user set a password for a login id and, when the server accepts it, records the login in
 * preferences and opens a main screen. initViews reads the phone number and id from the launching
 * intent and finds the password field, which initData then uses, so initViews has to run first. A
 * submit click PUTs the id and password as JSON. handleLoginResponse parses the reply with Gson,
 * falling back to a MyUserData array when that parse throws.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.zhucemimabean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.StatusBarUtils;
import com.usmeew.ume.R;

import com.lzy.okgo.OkGo;
import app.net.callback.SlowLoadingStringCallback;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 设置密码
 */

public class SetPwdActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.vf)
    Button mSignUp;
    /**
     * Not bound by annotation; initViews looks it up, and the submit path reads the password from
     * its EditText.
     */
    private TextInputLayout passwordLayout;
    /**
     * Created once and reused, so each submit overwrites the same two keys.
     */
    private HashMap<String, String> params;
    private String phoneNumber;
    private String loginId;

    @Override
    protected void initData() {
        passwordLayout.getEditText().setTypeface(Typeface.DEFAULT);
        passwordLayout.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        StatusBarUtils.setStatusBarDefault(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f5;
    }


    @Override
    protected void initViews() {
        params = new HashMap<>();
        passwordLayout = findViewById(R.id.rz);
        Intent intent = getIntent();
        // When the nested Bundle extra is present it is the only source of both values; otherwise
        // only the phone number is read, from a plain extra.
        Bundle bundle = intent.getBundleExtra("Bundle");
        if (bundle != null) {
            phoneNumber = bundle.getString("phoneNumber");
            loginId = bundle.getString("loginID");
        } else {
            phoneNumber = intent.getStringExtra("phoneNumber");
        }
        // Falls back to the stored SucceedID; with nothing stored, loginId stays null.
        if (TextUtils.isEmpty(loginId)) {
            loginId = PreferenceUtils.getString(GMApplication.getAppContext(), "SucceedID", null);
        }
    }

    @OnClick({R.id.k2, R.id.vf})
    public void onViewClicked(View view) {
        // A true result from clickFilter.markOnce for this id ends the click with no action.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.vf:
                String password = passwordLayout.getEditText().getText().toString();
                params.put("LoginID", loginId);
                params.put("LoginPwd", password);
                JSONObject jsonObject = new JSONObject(params);
                // NO_CACHE makes every submit go to the network instead of answering from a stored
                // response.
                PutRequest<String> request = OkGo.put("https://api.app.example/api/Register/SetPassWord");
                request.upJson(jsonObject.toString()).cacheMode(CacheMode.NO_CACHE).execute(new SlowLoadingStringCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handleLoginResponse(response.body());
                    }
                });
                break;
        }
    }

    /**
     * 验证数字
     */
    public static boolean isAllDigits(String str) {
        // Returns true only for a non-empty string of ASCII 0-9: "123" passes, while "12a" and ""
        // fail. Non-ASCII digits set the flag but fail the regex, and a null argument throws at
        // length().
        boolean someDigitsFound = false;
        int n = str.length();
        for (int i = 0; i < n; i++) {
            if (Character.isDigit(str.charAt(i))) {
                someDigitsFound = true;
            }
        }
        if (someDigitsFound && str.matches("^[0-9]+$")) {
            return true;
        }
        return false;
    }


    /**
     * 处理登录的网络请求回調
     */
    private void handleLoginResponse(String body) {
        Gson gson = new Gson();
        try {
            zhucemimabean bean = gson.fromJson(body, zhucemimabean.class);
            // An empty CitiesArray throws here and sends control to the catch block's fallback
            // parse.
            zhucemimabean.CitiesArrayBean citiesArrayBean = bean.getCitiesArray().get(0);
            boolean aBoolean = citiesArrayBean.isIsSuccess();
            if (aBoolean) {
                List<zhucemimabean.UserInfosBean> userInfos = bean.getUserInfos();
                zhucemimabean.UserInfosBean userInfosBean = userInfos.get(0);
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phoneNumber);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
                // imgUrl is written only when the Url list has at least one entry.
                if (bean.getUrl() != null && !bean.getUrl().isEmpty()) {
                    PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl", bean.getUrl().get(0).getImageAddressURL());
                }
                PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", userInfosBean.getUserInfoID());
                int giftGiving = bean.getGiftGiving();
                showMessage(citiesArrayBean.getIsSucceedID());
                // A positive giftGiving, say 2, carries ridingRoll and defaultStopDeduction into
                // startMainWithBundle; zero or less opens startMainWithSetting instead.
                if (giftGiving > 0) {
                    int ridingRoll = bean.getRidingRoll();
                    int defaultStopDeduction = bean.getDefaultStopDeduction();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ridingRoll", ridingRoll);
                    bundle.putInt("defaultStopDeduction", defaultStopDeduction);
                    navigator.startMainWithBundle(this, bundle);
                } else {
                    navigator.startMainWithSetting((Context) this);
                }


            } else {
                showMessage(citiesArrayBean.getIsSucceedID());
            }
        } catch (Exception e) {
            try {
                MyUserData[] usb = gson.fromJson(body, MyUserData[].class);
                MyUserData myUserData = usb[0];
                showMessage(myUserData.getIsSucceedID());
            } catch (Exception e1) {
                // If that parse also fails, only a stack trace is printed and the user sees no
                // message.
                e1.printStackTrace();
            }
        }
    }

}
