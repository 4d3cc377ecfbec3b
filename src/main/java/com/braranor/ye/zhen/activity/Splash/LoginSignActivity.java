/*
 * Runs the verification-code step for a phone number and decides where the user goes next. The
 * phone comes from the launching intent. On submit, the phone and code are posted as JSON to the
 * register endpoint. The reply body goes first through a fastjson parse that expects a nested
 * array, then through Gson as a status array or as a single login object. Each path ends in one of
 * three ways: it opens the set-password screen with the phone, saves login data to preferences and
 * opens the main screen, or shows a server or generic message.
 */
package com.braranor.ye.zhen.activity.Splash;

import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.bean.loginIDbean;
import com.braranor.ye.zhen.bean.zhucebean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 登陆
 */
public class LoginSignActivity extends BaseInput {


    /**
     * Set once in initInput. It is sent as RegisterPhone, handed to the set-password screen and
     * stored as loginPhone after a login-object reply.
     */
    private String phone;


    /**
     * Passes the phone under the extra key "phone", so the next screen needs the phone that
     * arrived here.
     */
    private void openSetPassword() {
        // UI 跳转
        navigator.startActivityWithExtra(this, LoginSetPwdActivity.class, "phone", phone);
    }

    /**
     * Entry point for every successful HTTP reply. A JSONException that reaches this level sends
     * the same body to the Gson parser.
     */
    private void parseLoginResult(String body) {
        try {
            parseLoginJson(body);
        } catch (JSONException e) {
            parseGsonResult(body);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.rd);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void initInput() {
        // Must run before any submit, because showPhoneError reads this field to build the
        // request.
        phone = getIntent().getStringExtra("phone");
        setMessageLogin(phone);
        initXieYi();
    }

    @Override
    protected void showPhoneError(String code) {
        // The flag chenk gates the request: while it is false, only the R.string.ci message is
        // shown and nothing is sent.
        if (!chenk) {
            showMessage(getString(R.string.ci));
            return;
        }

        // Gives a body of the form {"RegisterPhone": phone, "VerificationCode": code}.
        HashMap map = new HashMap();
        map.put("RegisterPhone", phone);
        map.put("VerificationCode", code);
        postRegister(new JSONObject(map), new ResponseCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                parseLoginResult(body);
            }

            @Override
            public void onFailure(Call call, Response response, Throwable throwable) {
                // When no HTTP response exists, nothing is shown. Otherwise the status code is
                // shown as text, e.g. "500".
                if (response == null) return;
                int errCode = response.code();
                showMessage(errCode + "");
            }
        });

    }

    /**
     * Expects a top-level array whose element 0 is an array of status objects and whose element 1
     * is an array holding a login id, e.g. [[{status}],[{login}]]. Success with context "10009"
     * stores SucceedID and opens set-password. Any other success context is re-parsed with Gson.
     * Failure with "20050" also opens set-password. Other failures show the server message. Any
     * exception falls back to the Gson parser.
     */
    private void parseLoginJson(String body) {
        try {
            List<Object> statusBeans = JSON.parseArray(body, Object.class);


            // Element 0 is turned back into a JSON string so it can be parsed again as a typed
            // list.
            List<zhucebean> rstatus = JSON.parseArray(statusBeans.get(0).toString(), zhucebean.class);
            zhucebean status = rstatus.get(0);


            if (status.isIsSuccess()) {

                if (status.getContext().equals("10009")) {

                    List<loginIDbean> loginID = JSON.parseArray(statusBeans.get(1).toString(), loginIDbean.class);
                    loginIDbean loginIDbeans = loginID.get(0);
                    PreferenceUtils.putString(GMApplication.getAppContext(),
                            "SucceedID", loginIDbeans.getLoginID());
                    openSetPassword();
                } else {
                    parseGsonResult(body);
                }

            } else {
                if (status.getContext().equals("20050")) {
                    try {
                        // This inner try means a missing or malformed element 1 still leads to the
                        // set-password screen, only without storing SucceedID.
                        List<loginIDbean> loginID = JSON.parseArray(statusBeans.get(1).toString(), loginIDbean.class);
                        loginIDbean loginIDbeans = loginID.get(0);
                        PreferenceUtils.putString(GMApplication.getAppContext(),
                                "SucceedID", loginIDbeans.getLoginID());
                        openSetPassword();
                    } catch (Exception e) {
                        openSetPassword();
                    }


                } else {
                    showMessage(status.getIsSucceedID());
                }


            }

        } catch (Exception e) {

            // 尝试用gson全部转为实体类


            parseGsonResult(body);

        }
    }


    private void postRegister(JSONObject jsonObject, final ResponseCallback callback) {
        // The request body is the JSON text, and the OkGo callbacks are adapted to
        // ResponseCallback. On error, the raw response may be null.
        PostRequest request = OkGo.post("https://api.app-service.example/api/Register/Create");
        request.upJson(jsonObject.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                callback.onSuccess(response.body(), response.getRawCall(), response
                        .getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                callback.onFailure(response.getRawCall(), response.getRawResponse(), response
                        .getException());
            }
        });
    }


    /**
     * Tries the body first as an array of status objects. If Gson rejects that shape, it tries a
     * single login object instead.
     */
    private void parseGsonResult(String body) {
        Gson gson = new Gson();

        try {
            zhucebean[] statusArray = gson.fromJson(body, zhucebean[].class);
            // Gson yields null for an empty body, so an empty reply ends here with no message and
            // no navigation.
            if (statusArray == null) return;
            List<zhucebean> statusBeans = Arrays.asList(statusArray);
            zhucebean status = statusBeans.get(0);


            // Unlike the fastjson path, any success opens set-password whatever its context value.
            if (status.isIsSuccess()) {
                openSetPassword();
            } else {


                if (status.getContext().equals("20050")) {
                    openSetPassword();
                } else {
                    showMessage(status.getIsSucceedID());
                }


            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            // 出现异常, 则认为是城市数据

            UseRstatusBean bean;
            try {
                bean = gson.fromJson(body, UseRstatusBean.class);
            } catch (JsonSyntaxException | IllegalStateException ex) {
                // Neither shape matched, so the generic R.string.ck message is shown.
                showMessage(getString(R.string.ck));
                return;
            }
            UseRstatusBean.CitiesArrayBean citiesArray = bean.getCitiesArray();

            // 转入主页
            if (citiesArray.isIsSuccess()) {


                List<UseRstatusBean.UserInfosBean> userInfoID = bean.getUserInfos();

                // Every item writes the same key, so only the last user's id remains stored.
                for (int i = 0; i < userInfoID.size(); i++) {
                    UseRstatusBean.UserInfosBean userInfosBean = userInfoID.get(i);


                    PreferenceUtils.putString(GMApplication.getAppContext(),
                            "UserInfoID", userInfosBean.getUserInfoID());
                }

                // The phone and login flag are saved before leaving for the main screen.
                PreferenceUtils.putString(GMApplication.getAppContext(),
                        "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(),
                        "isLogin", true);
                List<UseRstatusBean.UrlBean> urlBeanList = bean.getUrl();
                // Only the first image address is stored, if the url list has one.
                if (!urlBeanList.isEmpty()) {
                    UseRstatusBean.UrlBean urlBean = urlBeanList.get(0);
                    PreferenceUtils.putString(GMApplication.getAppContext(),
                            "imgUrl", urlBean.getImageAddressURL());
                }

                showMessage(citiesArray.getIsSucceedID());
                navigator.startMainWithSetting(this);
            } else {
                showMessage(citiesArray.getIsSucceedID());
            }
        }
    }
}
