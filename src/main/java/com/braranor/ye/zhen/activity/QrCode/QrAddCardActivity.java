/*
 * Runs a QR scanning screen in one of two modes chosen by the "Bundle" extra. In the default mode
 * it hands the decoded text back to the caller through setResult and closes. In feedback mode it
 * pulls a code out of the scanned text and sends it in a GET request instead. initData reads the
 * mode flags and styles the header, initViews places a CaptureFragment wired to scanCallback into
 * the container, and onViewClicked handles back, manual input and flashlight after a click filter.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.lzy.okgo.OkGo;

import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.FeedbackQrScanDialog;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

public class QrAddCardActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;

    @BindView(R.id.ep)
    RelativeLayout mBaiRL;

    @BindView(R.id.x_)
    TextView mTitle;

    @BindView(R.id.yf)
    TextView mTvCenten;

    @BindView(R.id.p7)
    ImageButton mManuaiInput;

    @BindView(R.id.a0n)
    LinearLayout mZuo;

    @BindView(R.id.a0f)
    LinearLayout mYuo;

    @BindView(R.id.kj)
    ImageButton mflashlight;
    @BindView(R.id.au)
    TextView mFlashlight;
    /**
     * Static, so both flags outlive this activity and are shared by every instance. isFlashOn is
     * reset when the screen opens.
     */
    public static  boolean isFlashOn=false;
    /**
     * isScanning becomes true when the scanner is attached, and false when a result or failure
     * arrives or back is pressed.
     */
    public  static  boolean isScanning =false;
    private FeedbackQrScanDialog feedbackDialog;

    private CaptureFragment captureFragment;
    /**
     * isFeedbackScan chooses between returning the result and sending the feedback request.
     * isFeedback chooses feedbackType 2 over 1. Both stay false when the extra is missing.
     */
    private boolean isFeedbackScan;
    private boolean isFeedback;

    @Override
    protected void initData() {

        // With no "Bundle" extra both flags keep their false defaults, so the screen returns the
        // scan result to the caller.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        if (bundle!=null){
            isFeedbackScan = bundle.getBoolean("GetFeedbackScan");
            isFeedback = bundle.getBoolean("feedback");
        }

        mTitle.setText(getString(R.string.b));
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // An alpha of zero makes the header fully transparent, so the camera preview shows behind
        // it.
        mBaiRL.setBackgroundColor(Color.parseColor("#00000000"));
        mFanhui.setImageResource(R.drawable.sx);
    }

    @Override
    protected void initViews() {
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);
        captureFragment.setResultCallback(scanCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.kh, captureFragment).commit();

        isScanning = true;
        // The flag is static and may still be true from an earlier instance, so it is reset here
        // and the first flashlight tap turns the light on.
        isFlashOn = false;
    }

      final Handler handler=new Handler(){

    };

    CaptureHelper.CaptureCallback scanCallback = new CaptureHelper.CaptureCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            // In the default mode the caller gets result_type 1 with the text. The failure path
            // sends 2 with an empty string, so callers can tell the two apart.
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putInt("result_type", 1);

            isScanning = false;

            final String deviceId = GMApplication.getUserInfoId();
            if (!isFeedbackScan){
                mBundle.putString("result_string", result);
                mIntent.putExtras(mBundle);
                setResult(RESULT_OK, mIntent);
                finish();
            }else {
                // Text without the expected host gets the same toast as text without "b=". The
                // screen stays open in both cases.
                if (result.contains("no.bikeshare.example")){

                    // Takes everything after the first "b=", so "...?b=AB12" gives "AB12". Any
                    // later parameters stay in the result. If "b=" is absent, only a toast is
                    // shown.
                    int index = result.indexOf("b=");
                    if (index < 0) {
                        showToast(getString(R.string.io));
                        return;
                    }
                    String bikeLicense = result.substring(index + 2);
                    int feedbackType ;
                    if (!isFeedback){
                        // 1 means the plain feedback-scan entry; 2 means the "feedback" flag was
                        // set in the extra.
                        feedbackType = 1;
                    }else {
                        feedbackType = 2;
                    }

                    // The request sends the user id, the extracted code and the type as query
                    // parameters. In this mode nothing is returned to the caller and the activity
                    // is not finished here.
                    OkGo
                            .<String>get("https://api.bikeshare.example/api/v2/MaintenanceRecords/GetFeedbackScan")
                            .params("userInfoID", deviceId)
                            .params("bikeLicense", bikeLicense)
                            .params("feedbackType", feedbackType)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                }

                            });
                }else {
                    showToast(getString(R.string.io));
                }
            }
        }

        @Override
        public void onAnalyzeFailed() {
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putInt("result_type", 2);
            // A failed decode returns result_type 2 with an empty result_string, and then closes
            // the screen.
            TakeoutLog.logInfo("///////////onAnalyzeFailed");
            mBundle.putString("result_string", "");
            mIntent.putExtras(mBundle);
            isScanning = false;
            setResult(RESULT_OK, mIntent);
            finish();

        }
    };

    @OnClick({R.id.k2, R.id.p7, R.id.kj})
    public void onViewClicked(View view) {
        // When the filter reports this id as already marked, the click is dropped before any
        // handling.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.k2:
                // 关闭此界面
                isScanning = false;
                finish();
                break;
            case R.id.p7:
                // A new dialog is built only when none is showing and the activity is not
                // finishing. Repeated taps therefore do not stack dialogs, and none is shown on a
                // closing window.
                if ((feedbackDialog == null || !feedbackDialog.isShowing()) && !isFinishing()) {
                    feedbackDialog = new FeedbackQrScanDialog(this, handler, this,-1);
                    feedbackDialog.setCancelable(false);
                    feedbackDialog.show();
                }
                break;
            case R.id.kj:
                // The helper call and icon depend on the old flag value, which is flipped
                // afterwards. For example, false turns the light on, sets icon t8, and leaves the
                // flag true.
                if(!isFlashOn){
                    CaptureHelper.setFlashlight(true);
                    mflashlight.setImageResource(R.drawable.t8);
                }else {
                    CaptureHelper.setFlashlight(false);
                    mflashlight.setImageResource(R.drawable.t7);
                }
                isFlashOn=!isFlashOn;
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.eb;
    }


}
