/*
 * Signs a user in by phone, with either a password or a four-character verification code, and
 * includes a carrier spinner. A phone and spinner position can arrive in a "Bundle" extra and
 * prefill the form. On login, a four-character entry is posted as form parameters to the
 * code-login endpoint, and anything else is posted as JSON to the password-login endpoint through
 * postJson. Both replies go to handleLoginResponse. It reads a login object, saves user data to
 * preferences and opens the main screen, or falls back to a status array to show an error. The
 * get-code view carries the typed phone and spinner position to SmsLoginActivity and closes this
 * screen.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.SlowLoadingStringCallback;
import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.UseRstatusBean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.StatusBarUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class PwdLoginActivity extends baseActivity {
    @BindView(R.id.oz)
    ImageView mLogo;
    @BindView(R.id.vf)
    TextView mSignUp;
    @BindView(R.id.bz)
    EditText mPhoneNumber;
    @BindView(R.id.kz)
    TextView mgetCode;
    @BindView(R.id.hi)
    TextView mTime;
    @BindView(R.id.rz)
    EditText mPassword;
    @BindView(R.id.ow)
    Button mLogIn;
    @BindView(R.id.ko)
    ImageButton mGegu;
    @BindView(R.id.k0)
    ImageButton mFacebook;
    @BindView(R.id.z6)
    ImageButton mTwitter;
    @BindView(R.id.vn)
    Spinner spinner;
    @BindView(R.id.iw)
    LinearLayout mDi;
    /**
     * Restored from the bundle key "position"; it stays 0, the first spinner entry, when no bundle
     * or key is present.
     */
    private int selectedPosition = 0; // spinner 选择位置


    /**
     * Both values are captured from the inputs at submit time. handleLoginResponse later stores
     * phone as loginPhone.
     */
    private String password;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.f4;
    }

    @Override
    protected void initViews() {
        // Spinner entries come from R.array.e. The closed view uses layout a8, and the open list
        // uses the platform dropdown item.
        String[] arr = getResources().getStringArray(R.array.e);
        // 设置显示和下拉框列表样式
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.a8, arr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // These keys, "Bundle", "pwdPhone" and "position", are the same ones this screen writes
        // when it moves to SmsLoginActivity.
        Bundle bundleExtra = intent.getBundleExtra("Bundle");
        if (bundleExtra != null) {
            String pwdPhone = bundleExtra.getString("pwdPhone");
            if (!TextUtils.isEmpty(pwdPhone)) {
                mPhoneNumber.setText(pwdPhone);
                // Puts the cursor after the prefilled number.
                mPhoneNumber.setSelection(pwdPhone.length());
            }
            selectedPosition = bundleExtra.getInt("position", 0);
        }

        // Applied whether or not a bundle arrived, so the spinner always starts at the restored or
        // default position.
        spinner.setSelection(selectedPosition);
        linkCarrierSpinner(mPhoneNumber, spinner);
        // Sets the default typeface and then masks the characters, so the field keeps the normal
        // font while hidden.
        mPassword.setTypeface(Typeface.DEFAULT);
        mPassword.setTransformationMethod(new PasswordTransformationMethod());
        StatusBarUtils.setStatusBarDefault(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The map is held across submits. Each password login overwrites the same two keys, so it only
     * ever holds the latest values.
     */
    HashMap<String, String> params = new HashMap<>();


    private void submitLogin() {
        password = mPassword.getText().toString();
        phone = mPhoneNumber.getText().toString();


        // 4 位输入按验证码登录
        if (password.length() == 4) {


            // Length decides the route. For example, "1234" takes this code path, while "12345" or
            // an empty entry takes the password path below.
            String afterUrl = "Login/VerifyCodeLogin";
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("https://api.app-service.example/api/v3/").append(afterUrl);
            String urlStr = strBuilder.toString();


            PostRequest request = OkGo.post(urlStr);
            // Sent as form parameters named phone and VerifyCode, not as a JSON body. This
            // callback only handles success.
            request.params("phone", phone).params("VerifyCode", password).execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {


                    handleLoginResponse(response.body());

                }


            });

        } else {


            // Gives a JSON body of the form {"LoginPwd": password, "LoginPhone": phone}.
            params.put("LoginPwd", password);
            params.put("LoginPhone", phone);
            postJson("Login/LoginInto", new JSONObject(params), new ResponseCallback() {
                @Override
                public void onSuccess(String body, Call call, Response response) {

                    handleLoginResponse(body);
                }

                @Override
                public void onFailure(Call call, Response response, Throwable throwable) {

                    // A failure without an HTTP response shows nothing. Otherwise the status code
                    // is shown as text.
                    if (response == null) return;
                    int errCode = response.code();
                    showMessage(errCode + "");
                }
            });

        }


    }


    /**
     * Reads the reply first as a login object with a status part. The status flag decides between
     * saving the session or showing the server message.
     */
    private void handleLoginResponse(String body) {
        Gson gson = new Gson();

        try {
            // 用户登录,其数据为UseRstatusBean格式
            UseRstatusBean loginBean = gson.fromJson(body, UseRstatusBean.class);
            UseRstatusBean.CitiesArrayBean citiesArray = loginBean.getCitiesArray();

            // 转入主页面
            if (citiesArray.isIsSuccess()) {

                List<UseRstatusBean.UserInfosBean> userInfoID = loginBean.getUserInfos();

                for (int i = 0; i < userInfoID.size(); i++) {
                    UseRstatusBean.UserInfosBean userInfosBean = userInfoID.get(i);

                    // Each item sets the application device id and UserInfoID, so the last item's
                    // id wins for both.
                    GMApplication.setDeviceId(userInfosBean.getUserInfoID());
                    PreferenceUtils.putString(GMApplication.getAppContext(),
                            "UserInfoID", userInfosBean.getUserInfoID());
                }


                // 用户默认扣分数
                int defaultStopDeduction = loginBean.getDefaultStopDeduction();
                // Both integers are passed unchanged to the main screen below.
                int ridingRoll = loginBean.getRidingRoll();

                // The phone captured at submit, not the current field text, is stored as
                // loginPhone.
                PreferenceUtils.putString(GMApplication.getAppContext(),
                        "loginPhone", phone);
                PreferenceUtils.putBoolean(GMApplication.getAppContext(),
                        "isLogin", true);
                List<UseRstatusBean.UrlBean> urlBeanList = loginBean.getUrl();
                if (!urlBeanList.isEmpty()) {
                    UseRstatusBean.UrlBean urlBean = urlBeanList.get(0);
                    PreferenceUtils.putString(GMApplication.getAppContext(),
                            "imgUrl", urlBean.getImageAddressURL());
                }

                showMessage(citiesArray.getIsSucceedID());
                // Opens MainActivity with the flag true and the two values read above.
                navigator.openActivityWithSettings(this, MainActivity.class, true, defaultStopDeduction, ridingRoll);
            } else {
                // 登录失败
                showMessage(citiesArray.getIsSucceedID());
            }
        } catch (Exception e) {
            TakeoutLog.logError("/////////////Exception");
            // Only a failure status is shown. An array whose first item reports success leads to
            // no action. Any exception is caught at this level.
            try {

                // An empty array makes index 0 throw, and Gson returns null for an empty body.
                // Both land in the catch below, which shows R.string.ck.
                MyUserData[] statusBeans = gson.fromJson(body, MyUserData[].class);
                MyUserData statusBean = statusBeans[0];

                // 登录失败
                if (!statusBean.isIsSuccess()) {

                    showMessage(statusBean.getIsSucceedID());
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                showMessage(getString(R.string.ck));
            }


        }
    }


    @OnClick({R.id.vf, R.id.ow, R.id.kz, R.id.hi})
    public void onViewClicked(View view) {
        // When markOnce returns true for this view id, the click is dropped before the switch.
        if (clickFilter.markOnce(view.getId())) return;


        // R.id.hi is bound to this handler but has no case, so clicks on it do nothing.
        switch (view.getId()) {
            case R.id.vf:
                navigator.startActivity(this, SignUpActivity.class);
                break;


            case R.id.ow:
                submitLogin();
                break;

            case R.id.kz:
                // This local phone, read straight from the field, shadows the phone field.
                String phone = mPhoneNumber.getText().toString();
                int spositon = spinner.getSelectedItemPosition();
                Bundle bundle = new Bundle();
                bundle.putString("pwdPhone", phone);
                bundle.putInt("position", spositon);
                navigateToWithBundle(SmsLoginActivity.class, "Bundle", bundle);
                // Closing here keeps this screen off the back stack once the SMS screen opens.
                finish();

                break;
        }
    }


    private void postJson(String afterUrl, JSONObject jsonObject, final ResponseCallback callback) {
        // Joins the v3 base address with the path suffix. The request is sent with caching off,
        // and the callbacks are adapted to ResponseCallback.
        String url = "https://api.app-service.example/api/v3/" + afterUrl;
        PostRequest request = OkGo.post(url)
                .cacheMode(CacheMode.NO_CACHE);
        request.upJson(jsonObject.toString()).execute(new SlowLoadingStringCallback(this) {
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

}
