/*
 * Scans a QR code through an embedded capture fragment and either hands the decoded text back to
 * the caller as an activity result or, when launched with an "addUME" extra and without "license"
 * or "baseDialog", offers to bind the scanned code to the current user by posting it to the
 * server. initViews starts the camera fragment and queues a 10-second timeout message. In the bind
 * flow, that message's handler opens a feedback dialog if no code has been read by then. Decoding,
 * the back button and manual input each clear the static scanning flag, and that flag is what
 * keeps the timeout from opening the dialog later.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.FeedbackQrScanDialog;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.activity.FamilyPlan.FamilyPlanActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 二维码的界面
 */
public class QrAddUmeCardActivity extends baseActivity {
    /**
     * Camera preview fragment created in initViews; its result callback is analyzeListener.
     */
    private CaptureFragment captureFragment;
    /**
     * Static, so its value is shared by every instance of this screen; it is true from initViews
     * until a scan succeeds or the user leaves or picks manual input, and the timeout handler
     * reads it.
     */
    public static boolean scanning;
    @BindView(R.id.fanhui)
    ImageView mFanhui;
    @BindView(R.id.title)
    TextView mTextView17;
    //闪光灯的显示
    public static boolean flashlightOn;
    @BindView(R.id.flashlight)
    ImageButton mFlashlight;
    @BindView(R.id.manuai_input)
    ImageButton mManuai_input;
    @BindView(R.id.yuo)
    LinearLayout mYuo;
    @BindView(R.id.Flashlight)
    TextView mTv_Flashlight;
    /**
     * The three intent extras read in initData; license and baseDialog both empty selects the bind
     * flow, and addUme then decides between returning the result and asking to bind.
     */
    private String license;
    private String baseDialog;
    private String addUme;
    /**
     * Created while the activity object is constructed, so it posts to the looper of the
     * constructing thread; message what 1 is the scan timeout.
     */
    final Handler handler = new Handler() {
        private android.support.v7.app.AlertDialog dialog;

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void handleMessage(Message msg) {
            // 在这里更新UI
            switch (msg.what) {
                case 1:
                    // The dialog opens only if scanning is still true when the delayed message
                    // arrives, so a scan, back press or manual input within the 10 seconds
                    // suppresses it.
                    if (scanning) {
                        showDialog();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.qr_addume_activity;
    }

    @Override
    protected void initData() {
        // Any of these extras may be absent, which gives null and counts as empty for
        // TextUtils.isEmpty.
        license= getIntent().getStringExtra("license");
        baseDialog= getIntent().getStringExtra("baseDialog");
        addUme= getIntent().getStringExtra("addUME");
        if(TextUtils.isEmpty(license)&&TextUtils.isEmpty(baseDialog)){
            mTextView17.setText("Bind");
        }


    }

    @Override
    protected void initViews() {

        captureFragment = new CaptureFragment();
        // The layout is attached before the fragment is committed so the fragment inflates the
        // custom camera layout.
        CaptureHelper.attachCaptureFragment(captureFragment, R.layout.my_camera);
        captureFragment.setResultCallback(analyzeListener);
        // replace rather than add, so only this capture fragment sits in fl_my_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // Queuing the timeout before scanning is set is harmless because the message is delayed by
        // 10000 ms, i.e. 10 seconds.
        scheduleTimeout();
        scanning = true;
        flashlightOn = false;
    }

    private void scheduleTimeout() {
        Message message = handler.obtainMessage(1);

        handler.sendMessageDelayed(message, 10000);
    }

    /**
     * Read once when the activity object is constructed, before onCreate, and sent as UserInfoID
     * by createBindingRequest.
     */
    String userId = GMApplication.getUserInfoId();
    /**
     * 生成Dialog
     */
    private void showDialog() {
        FeedbackQrScanDialog dialog = null;
        // The feedback dialog is built only in the bind flow; with license or baseDialog set,
        // dialog stays null and the method shows nothing.
        if(TextUtils.isEmpty(license)&&TextUtils.isEmpty(baseDialog)) {
            dialog = new FeedbackQrScanDialog(QrAddUmeCardActivity.this, handler, QrAddUmeCardActivity.this, -1);

        }
        // No dialog is shown on a finishing activity; the second isFinishing check dismisses it
        // again if finishing began meanwhile.
        if (!isFinishing() && dialog != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                dialog.create();
            }
            dialog.show();

            if (isFinishing() == true && dialog != null) {

                dialog.dismiss();
            }

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }


    }

    CaptureHelper.CaptureCallback analyzeListener = new CaptureHelper.CaptureCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, final String result) {

            // Bind flow: the decoded text is packed as result_type 1 plus result_string before
            // deciding whether to return it or bind it.
            if(TextUtils.isEmpty(license)&&TextUtils.isEmpty(baseDialog)) {
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putInt("result_type", 1);
                LogUtil.printLine("///////////onAnalyzeSuccess=" + result);
                bundle.putString("result_string", result);
                resultIntent.putExtras(bundle);
                // Cleared before any return path so the pending timeout message will not open the
                // feedback dialog.
                scanning = false;
                // Without addUME the caller just receives the scanned text; with it the user is
                // asked to bind the card.
                if (TextUtils.isEmpty(addUme)) {
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    return;
                }
                showConfirmDialog("检测到ume卡，是否绑定", "Bind", new DialogCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // The scanned text is sent as BikeInfoLicense.
                        createBindingRequest(result, new ResponseCallback() {
                            @Override
                            public void onSuccess(String body, Call call, Response response) {
                                LogUtil.printLine("///////////ume" + body);
                                Gson gson = new Gson();
                                // Expects a JSON array; only the first element is used, and its
                                // IsSucceedID text is shown as a toast whatever the outcome.
                                MyUserData[] myUserDatas = gson.fromJson(body, MyUserData[].class);
                                MyUserData myUserData = myUserDatas[0];
                                showToast(myUserData.getIsSucceedID());

                                // Only a successful bind moves on to FamilyPlanActivity and closes
                                // the scanner; otherwise the user stays here with scanning already
                                // stopped.
                                if (myUserData.isIsSuccess()) {
                                    Intent intent = new Intent(QrAddUmeCardActivity.this, FamilyPlanActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Response response, Throwable e) {

                            }
                        });

                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            }else {
                // Outside the bind flow the decoded text is returned immediately with no
                // confirmation.
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putInt("result_type", 1);
                LogUtil.printLine("///////////onAnalyzeSuccess=" + result);
                bundle.putString("result_string", result);
                resultIntent.putExtras(bundle);
                scanning = false;
                setResult(RESULT_OK, resultIntent);
                finish();
            }


        }


        @Override
        public void onAnalyzeFailed() {

        }
    };

    /**
     * Posts BikeInfoLicense and UserInfoID as form parameters and forwards OkGo's success and
     * error callbacks to the given ResponseCallback with the raw OkHttp call and response.
     */
    protected void createBindingRequest(String BikeInfoLicense, final ResponseCallback callback) {
        String url = "http://testserver.example/api/BindingRequest/CreateBindingRequest";
        PostRequest<String> postRequest = OkGo.<String>post(url)//
                .params("BikeInfoLicense", BikeInfoLicense)
                .params("UserInfoID",userId);
        postRequest.execute(new StringCallback() {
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



    @OnClick({R.id.fanhui, R.id.flashlight, R.id.manuai_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                scanning = false;
                finish();
                break;

            case R.id.manuai_input:
                // showDialog runs first; clearing scanning afterwards stops the timeout from
                // opening a second dialog.
                showDialog();
                scanning = false;
                break;
            case R.id.flashlight:

                // The next torch state comes from flashlightOn, not from the camera; e.g. false
                // turns the torch on and the flag then becomes true.
                if (!flashlightOn) {
                    CaptureHelper.setFlashlight(true);
                } else {
                    CaptureHelper.setFlashlight(false);
                }
                flashlightOn = !flashlightOn;
                break;
        }
    }
}
