/*
 * Start-up picks the next screen from a single GET. The JSON body is read into a LaunchBean. A
 * non-empty ad list goes to AdvertisingActivity, with its skip time under "skipTime" and the list
 * under "Bundle"; every other outcome opens MainActivity.
 */
package com.braranor.ye.zhen.activity.Splash;

import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.LaunchBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.usmeew.ume.R;

import java.util.ArrayList;

import app.constants.ApiUrls;
import app.net.callback.StringCallback;

/**
 * The launcher: asks for the launch ads and shows them in AdvertisingActivity, or opens the map
 * when there are none.
 */
public class SplashActivity extends baseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    protected void initData() {
        // Tagged with this activity so OkGo can cancel or find the request by that tag.
        OkGo.<String>get(ApiUrls.ABOUT_US_LAUNCH_URL).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LaunchBean launchBean = new Gson().fromJson(response.body(), LaunchBean.class);
                // A null bean, a null list and an empty list all count as no ads and fall to
                // MainActivity.
                if (launchBean != null && launchBean.getArray() != null && !launchBean.getArray().isEmpty()) {
                    // The ads are copied into a new ArrayList before they are handed to the next
                    // screen.
                    navigator.startActivityWithParcelableList(SplashActivity.this, AdvertisingActivity.class,
                            "skipTime", launchBean.getSkipTime(), "Bundle", new ArrayList<>(launchBean.getArray()));
                } else {
                    navigator.startActivity(SplashActivity.this, MainActivity.class);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request does not hold up start-up: after the base callback's handling
                // it opens MainActivity, just as an empty ad list would.
                super.onError(response);
                navigator.startActivity(SplashActivity.this, MainActivity.class);
            }
        });
    }
}
