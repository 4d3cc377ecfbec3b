/*
 * Collects a number by QR scan and submits it as a binding request. The scan runs in
 * QrAddCardActivity, which is started for a result, and onActivityResult strips any link prefix
 * before writing the number into a field that accepts no typing. Tapping next posts the trimmed
 * number with the user's id. On success the screen opens AddEZCardNumberActivity and closes;
 * otherwise it shows the message from the reply.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.activity.QrCode.QrAddCardActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.usmeew.ume.R;

import java.io.IOException;

public class AddEZCardQRNumberActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.m7)
    ImageView mImHelp;

    @BindView(R.id.jb)
    EditText mEdNumber;
    @BindView(R.id.yv)
    TextView mTvNext;

    @BindView(R.id.nj)
    LinearLayout mIvSaoma;
    /**
     * Read once when the activity object is built, and every request from this screen sends that
     * value.
     */
    String userId = GMApplication.getUserInfoId();

    /**
     * Matches the request code checked in onActivityResult, which ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CODE_SCAN = 111;

    @Override
    public int getLayoutId() {
        return R.layout.c2;
    }

    @Override
    protected void initViews() throws IOException {
        mHeadTime.setText(R.string.c);
        // With no key listener the field accepts no typing, so its text comes only from a scan.
        mEdNumber.setKeyListener(null);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.k2, R.id.yv, R.id.nj})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view's id, the click is dropped before
        // any action.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.yv:
                String number = mEdNumber.getText().toString().trim();
                // An empty or whitespace-only field trims to empty and sends nothing.
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                submitBindingRequest(number);
                break;
            case R.id.nj:
                Intent intent = new Intent(this, QrAddCardActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
        }
    }

    /**
     * Posts the scanned number, with the user's id as UserInfoID. The reply is read as a JSON
     * array, and its first element carries the outcome.
     */
    private void submitBindingRequest(String number) {
        PostRequest post =
                (PostRequest) ((PostRequest) OkGo.post("https://api.bikeshare.example/api/BindingRequest/CreateBindingRequest")
                        .params("BikeInfoLicense", number))
                        .params("UserInfoID", userId);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyUserData[] data = new Gson().fromJson(response.body(), MyUserData[].class);
                // Only the first element of the parsed array is read, and its success flag chooses
                // between moving on and showing a toast.
                MyUserData myUserData = data[0];
                if (myUserData.isIsSuccess()) {
                    navigateTo(AddEZCardNumberActivity.class);
                    finish();
                } else {
                    showToast(myUserData.getIsSucceedID());
                }

            }

        });
    }

    /**
     * 二维码解析回调函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 carries the decoded text in result_string, and 2 shows the
                // R.string.ay message; any other value leaves the field unchanged.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    String serial = null;
                    // Example: for "x/b.htm?b=ABC1", indexOf finds where "htm?b=" starts, and
                    // adding its six characters leaves "ABC1". Text without the marker is used
                    // whole.
                    if (result.contains("b.htm?b=")) {
                        int index = result.indexOf("htm?b=");
                        serial = result.substring(index + 6);
                    } else {
                        serial = result;
                    }
                    mEdNumber.setText(serial);
                } else if (bundle.getInt("result_type") == 2) {
                    showToast(getString(R.string.ay));
                }
            }
        }
    }

}
