/*
 * Logs in with the phone from the intent plus an entered password. showPhoneError puts both into a
 * JSON object and sends it through postJson, which posts to the v3 API and adapts OkGo's callback
 * to a ResponseCallback. handlePwdLoginResponse decodes the reply. On success it sets the device
 * ID, saves the user ID, phone, login flag and image URL, opens MainActivity with the
 * stop-deduction and riding values, and finishes this screen. Otherwise it shows the server's
 * message.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.lzy.okgo.OkGo;
import app.net.callback.SlowLoadingStringCallback;

/**
 * 密码登录页面
 */
public class LoginPwdActivity extends BaseInput {
    private String phone;
    @Override
    protected String getTitleText() {
        return getString(R.string.og);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void initInput() {
        // The phone goes to setPhoneText and setPhoneNum. It is also kept in the field for the
        // request body and the saved "loginPhone".
        phone = getIntent().getStringExtra("phone");
        setPhoneText(phone);
        setPhoneNum(phone);
        setModeWithHint(true, getString(R.string.b9));
        mMesTv.setText(getString(R.string.l9));
        mMesTv.setVisibility(View.VISIBLE);
        mMesTv.setTextColor(getResources().getColor(R.color.gg));
    }
    /**
     * 用密码请求登录
     * @param pwd 密码
     */
    @Override
    protected void showPhoneError(String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("LoginPwd", pwd);
        params.put("LoginPhone", phone);
        postJson("Login/LoginInto", new JSONObject(params), new com.braranor.ye.zhen.base.ResponseCallback(){
            @Override
            public void onSuccess(String msg, Call request, Response response) {
                handlePwdLoginResponse(msg);
            }

            @Override
            public void onFailure(Call request, Response response, Throwable e) {
                // Shows the bare HTTP status code, for example "500", only when a raw response
                // exists. A failure with no raw response shows nothing.
                if (response != null){
                    int code = response.code();
                    showMessage(""+code);
                }
            }
        });
    }

    private void handlePwdLoginResponse(String msg) {
        Gson gson = new Gson();
        try {
            UseRstatusBean user = gson.fromJson(msg, UseRstatusBean.class);
            UseRstatusBean.CitiesArrayBean arrayBeans = user.getCitiesArray();
            if (arrayBeans.isIsSuccess()){  //密码与账号正确，登录成功!
                List<UseRstatusBean.UserInfosBean> userInfos = user.getUserInfos();
                // Every entry updates both the application's device ID and the "UserInfoID"
                // preference, so the last entry's ID wins for both.
                for (int i = 0; i < userInfos.size(); i++) {
                    UseRstatusBean.UserInfosBean userInfo = userInfos.get(i);

                    GMApplication.setDeviceId(userInfo.getUserInfoID());
                    PreferenceUtils.putString(GMApplication.getAppContext(),"UserInfoID",userInfo.getUserInfoID());
                }
                // Both values are read before anything is saved. They are passed, together with
                // true, to openActivityWithSettings when MainActivity opens.
                int stopId  = user.getDefaultStopDeduction();
                int ridingId  = user.getRidingRoll();

                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", true);
//                得到图片地址并存入

                if (!user.getUrl().isEmpty()) {
                    PreferenceUtils.putString(GMApplication.getAppContext(),"imgUrl",user.getUrl().get(0).getImageAddressURL());
                }
                showMessage(arrayBeans.getIsSucceedID());
                navigator.openActivityWithSettings(this, MainActivity.class, true, stopId, ridingId);
                // Finishing removes this password screen from the back stack after MainActivity is
                // started.
                finish();

            }else {
                showMessage(arrayBeans.getIsSucceedID());
            }

        }catch(Exception e) {
            TakeoutLog.logError("/////////////Exception");
            try {
                // The fallback parses the body as an array without rewriting brackets. It shows
                // element 0's message only when that element's success flag is false, so a
                // successful element 0 shows nothing.
                MyUserData[] phoneData = gson.fromJson(msg, MyUserData[].class);

                if (!phoneData[0].isIsSuccess()) {
                    showMessage(phoneData[0].getIsSucceedID());
                }
            } catch (Exception err) {
                err.printStackTrace();
                showMessage(getString(R.string.ck));
            }
        }
    }

    /**
     * Posts json as the body to the v3 base plus url, with caching off. onSuccess forwards the
     * body with the raw call and response. onError first runs SlowLoadingStringCallback's own
     * handling, then calls onFailure with the raw call, raw response and exception.
     */
    private void postJson(String url, JSONObject json, com.braranor.ye.zhen.base.ResponseCallback callback){
        OkGo
                .<String>post("https://api.rideshare.example/api/v3/" + url)
                .cacheMode(CacheMode.NO_CACHE)
                .upJson(json.toString())
                .execute(new SlowLoadingStringCallback(this) {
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
