/*
 * Collects a new phone number and passes it to APhoneMsgActivity in the "phone" extra; an empty
 * entry shows a toast and stays on this screen. No server request is made here.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import android.text.TextUtils;

import com.braranor.ye.zhen.activity.Splash.BaseInput;
import com.usmeew.ume.R;

public class APhoneNewActivity extends BaseInput {


    @Override
    protected void initInput() {
        setModeWithHint(false, getString(R.string.jv));
        setTitleText(getString(R.string.bp));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.ar);
    }

    @Override
    protected String getButtonText() {
        return getString(R.string.ps);
    }

    @Override
    protected void showPhoneError(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.b1));
            return;
        }
        navigateToWithString(APhoneMsgActivity.class, "phone", code);
    }


}
