/*
 * Checks whether an entered phone number is registered, then forwards it as the "phone" extra to
 * the sign-up screen or the password screen.
 */
package com.braranor.ye.zhen.activity.Splash;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.bean.BaseBean;
import com.usmeew.ume.R;

import com.lzy.okgo.OkGo;
import app.net.callback.BaseJsonCallback;

/**
 * 手机号登录页面，按账号是否注册跳转
 */
public class LoginPhoneActivity extends BaseInput {
    @Override
    protected String getTitleText() {
        return getString(R.string.ms);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.lm);
    }

    @Override
    protected void initInput() {
        setModeWithHint(false, getString(R.string.jv));
    }
    @Override
    protected void showPhoneError(String phone) {
        if (TextUtils.isEmpty(phone)){
            showMessage(getString(R.string.b1));
        }else {
            // This is a GET without the v3 path segment. BaseJsonCallback parses its body straight
            // into BaseBean.
            OkGo.<BaseBean>get("https://api.rideshare.example/api/" + "Login/VerifyPhone")
                    .params("phone", phone)
                    .execute(new BaseJsonCallback<BaseBean>() {
                        @Override
                        public void onSuccess(Response<BaseBean> response) {
                            BaseBean bean = response.body();
                            // Only two codes navigate: 9012801 opens LoginSignActivity and 9012802
                            // opens LoginPwdActivity. Any other code leaves the user on this
                            // screen with no message.
                            if (bean.getCode() == 9012801) { //账号未注册
                                navigateToWithString(LoginSignActivity.class, "phone" ,phone);
                            } else if(bean.getCode() == 9012802){// 账号已注册
                                navigateToWithString(LoginPwdActivity.class, "phone" ,phone);
                            }
                        }
                    });
        }
    }
}
