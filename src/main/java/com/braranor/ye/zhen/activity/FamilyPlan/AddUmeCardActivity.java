/*
 * The card number comes from the text field, which typing or a QR scan can fill. The next tap
 * posts the number with the user's id and reads the first element of the JSON array in the reply.
 * A success flag triggers the event and page change; otherwise the reply's message is shown. The
 * scan runs in QrAddCardActivity, started for a result, and onActivityResult strips any link
 * prefix before writing the number into the field.
 */
package com.braranor.ye.zhen.activity.FamilyPlan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;

import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Event.StringPair;
import com.braranor.ye.zhen.activity.QrCode.QrAddCardActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * 添加RF卡，成功后发送通知并跳转到家庭计划页面
 */
public class AddUmeCardActivity extends baseActivity {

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
    ImageView mIvSaoma;
    /**
     * The user's id is sent as UserInfoID in the card request.
     */
    String userId = GMApplication.getUserInfoId();

    /**
     * Request code for the scan, and onActivityResult acts only on this value.
     */
    private static final int REQUEST_CODE_SCAN = 110;

    @Override
    public int getLayoutId() {
        return R.layout.c4;
    }

    @Override
    protected void initViews() throws IOException {
        mHeadTime.setText(R.string.d);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.k2, R.id.yv, R.id.nj})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce returns true for this view's id, the click is dropped.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.yv:
                String number = mEdNumber.getText().toString().trim();
                // Whitespace-only input trims to empty and sends nothing.
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                //添加RF卡片
                PostRequest post = (PostRequest) ((PostRequest) OkGo.post("https://api.bikeshare.example/api/v2/RFCard/InsertRFCard")
                        .params("UserInfoID", userId))
                        .params("RFCardNumber", number);
                post.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyUserData[] data = new Gson().fromJson(response.body(), MyUserData[].class);
                        // Only element 0 of the parsed reply array decides the outcome.
                        MyUserData myUserData = data[0];
                        if (myUserData.isIsSuccess()) {
                            // Posted before FamilyPlanActivity opens, carrying the strings card
                            // and success to subscribers of the default bus.
                            EventBus.getDefault().post(new StringPair("card", "success"));
                            navigateTo(FamilyPlanActivity.class);
                        } else {
                            showToast(myUserData.getIsSucceedID());
                        }
                    }
                });
                break;
            case R.id.nj:
                Intent intent = new Intent(this, QrAddCardActivity.class);
                // The scan screen's result comes back through onActivityResult with this request
                // code.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
        }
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
                // A result_type of 1 holds the decoded text in result_string, and 2 shows the
                // R.string.ay message; any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    TakeoutLog.logVerbose("/////////////////////扫描mResult" + result);
                    String serial = null;
                    // Example: "x/b.htm?b=ABC1" gives "ABC1", because the six characters of
                    // "htm?b=" are skipped from where indexOf finds them. Text without that marker
                    // is used as it is.
                    if (result.contains("htm?b=")) {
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
