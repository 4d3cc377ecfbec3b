/*
 * A manual-entry dialog over the hosting activity: the user types a code and confirms, switches
 * the flashlight, or closes the dialog. For feedbackType -1 the typed text goes straight back to
 * the activity as its result. For other types, a non-empty code is sent to a server lookup. Status
 * 0 returns the response object as the result, and any other status shows the server's message.
 * Both result paths put result_type 1, call setResult with RESULT_OK and finish the activity.
 */
package com.braranor.ye.zhen.Dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.net.callback.BaseJsonCallback;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.activity.ScanUnlock.QrScanActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.braranor.ye.zhen.bean.erweimaEvent;
import com.usmeew.ume.R;

public class FeedbackQrScanDialog extends Dialog {
    private View contentView;
    private final Context context;
    private final Activity activity;
    /**
     * -1 selects returning the raw text; any other value is also sent as the feedbackType query
     * parameter.
     */
    private final int feedbackType;
    /**
     * Receives message 1, posted with a delay when the close button is tapped.
     */
    private final Handler handler;

    public FeedbackQrScanDialog(@NonNull Context context, Handler handler, Activity activity, int feedbackType) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.activity = activity;
        this.feedbackType = feedbackType;
    }

    @BindView(R.id.v7)
    ImageButton mShoudiantong;
    @BindView(R.id.t8)
    ImageButton mQuxiao;
    @BindView(R.id.iv)
    TextView mDetermine;
    @BindView(R.id.rc)
    EditText mNumder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(GMApplication.getAppContext(), R.layout.ab, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The confirm label is read through the constructor's context.
        mDetermine.setText(context.getString(R.string.b5));

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.v7, R.id.t8, R.id.rc, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v7:
                //闪光灯
                if (!QrScanActivity.flashlightOn) {
                    com.braranor.ye.zhen.QRCode.CaptureHelper.setFlashlight(true);
                } else {
                    com.braranor.ye.zhen.QRCode.CaptureHelper.setFlashlight(false);
                }
                // Flipped only after the call, so the shared static flag matches the flash state
                // that was just set.
                QrScanActivity.flashlightOn = !QrScanActivity.flashlightOn;
                break;

            // Closing posts message 1 to the handler with a 60000 ms delay, which is one minute.
            // If the activity is already finishing, nothing is posted and the dialog stays up.
            case R.id.t8:
                erweimaEvent.mFinish = true;
                if (!activity.isFinishing()) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 60000);
                    dismiss();
                }
                break;
            case R.id.iv:
                erweimaEvent.mFinish = true;
                // The text is read before the branch; in the -1 path even an empty string is
                // returned as the result.
                String Number = mNumder.getText().toString();
                if (feedbackType == -1) {//通过扫描结果字符串
                    Bundle bundle = new Bundle();
                    Intent resultIntent = new Intent();
                    bundle.putInt("result_type", 1);
                    // result_string holds a String here but a FeedbackBeforbean in the server
                    // path, so the receiver has to tell them apart by type.
                    bundle.putSerializable("result_string", Number);
                    resultIntent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    dismiss();
                    activity.finish();
                } else {//通过二维码扫描
                    // An empty code never reaches the network; a DefineDialog with string ah is
                    // shown instead.
                    if (!TextUtils.isEmpty(Number)) {
                        requestFeedbackScan(Number);
                    } else {
                        new DefineDialog(context, context.getString(R.string.ah)).show();
                    }
                }
                break;

        }
    }

    /**
     * 通过二维码获取车辆信息
     */
    private void requestFeedbackScan(final String s) {
        // The logged-in user's id is sent as UserInfoID.
        final String deviceId = GMApplication.getUserInfoId();
        postFeedbackScan(s, deviceId);
    }

    /**
     * 二维码请求车辆信息接口
     */
    private void postFeedbackScan(final String s, String deviceId) {
        // NO_CACHE sends every confirmation to the network. The user id, typed code and feedback
        // type travel as query parameters.
        com.lzy.okgo.request.GetRequest<FeedbackBeforbean> request = com.lzy.okgo.OkGo
                .<FeedbackBeforbean>get("https://api.bikeshare.example/api/v3/MaintenanceRecords/GetFeedbackScan")
                .params("UserInfoID", deviceId)
                .params("bikeLicense", s)
                .params("feedbackType", feedbackType)
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new BaseJsonCallback<FeedbackBeforbean>() {
            @Override
            public void onSuccess(Response<FeedbackBeforbean> response) {
                FeedbackBeforbean body = response.body();
                // Only status 0 returns a result, and the whole body is passed back as a
                // Serializable extra.
                if (body.getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    Intent resultIntent = new Intent();
                    bundle.putInt("result_type", 1);
                    bundle.putSerializable("result_string", body);
                    resultIntent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    dismiss();
                    activity.finish();
                } else {
                    // Any other status keeps the activity open and shows the body's msg text, with
                    // the button relabelled after show.
                    DefineDialog dialog = new DefineDialog(context, body.getMsg());
                    dialog.show();
                    dialog.setButtonText(context.getString(R.string.m4));
                }
            }

        });
    }


}
