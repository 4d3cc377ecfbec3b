/*
 * Runs a QR scan screen for one riding record and returns the outcome to the caller. initData
 * needs the "CyclingRecordsID" extra, then adds a CaptureFragment and turns the torch on when the
 * clock is in night hours. Each onResume posts a tip dialog that pauses the scanner until the
 * dialog is dismissed, tracked in the "isOnceInQrCode" preference. A decoded code is posted with
 * the record ID to the server, and the JSON reply decides how the screen finishes. When the server
 * reports success, the screen finishes with isOkFinish true; otherwise a DefineDialog shows the
 * server text and its confirm finishes with isOkFinish false. A scan failure finishes with
 * result_type 2 and an empty string, and every finishing path goes through setResultAndFinish with
 * result code 2.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.SlowLoadingStringCallback;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.SrcCircleDialog;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.activity.Feedback.PWaitingActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBeanTwo;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QrGeoCodeActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.ep)
    RelativeLayout mBaiRL;
    @BindView(R.id.x_)
    TextView mTitle;
    @BindView(R.id.yf)
    TextView mTvCenten;
    @BindView(R.id.ks)
    ImageButton mQrCodeFeedback;
    @BindView(R.id.a0n)
    LinearLayout mZuo;
    @BindView(R.id.a0f)
    LinearLayout mYuo;
    @BindView(R.id.kj)
    ImageButton mflashlight;
    @BindView(R.id.au)
    TextView mFlashlight;
    private CaptureFragment captureFragment;
    private String bikeNumber, cyclingRecordsId;

    @Override
    public int getLayoutId() {
        return R.layout.ee;
    }

    private SrcCircleDialog srcCircleDialog;

    /**
     * 弹出温馨提示框
     */
    private void showCircleDialog() {
        // The flag is set before the delay and cleared on dismiss or when posting throws, so it
        // stays true while the dialog is pending or showing.
        PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isOnceInQrCode", true);
        try {
            // new Handler() binds to the calling thread's Looper, which is the main thread here
            // because onResume calls this, so the dialog is built on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is created once and reused on later resumes, so the dismiss
                    // listener is registered only once.
                    if (srcCircleDialog == null) {
                        srcCircleDialog = new SrcCircleDialog(QrGeoCodeActivity.this);
                        srcCircleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Restarts the scanner that was paused just before the dialog was
                                // shown.
                                captureFragment.onResume();
                                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isOnceInQrCode", false);
                            }
                        });
                    }
                    // The scanner is paused every time this runs, even when the dialog is already
                    // showing and show is skipped.
                    captureFragment.onPause();
                    if (!srcCircleDialog.isShowing()) {
                        srcCircleDialog.show();
                    }
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
            PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isOnceInQrCode", false);
        }
    }


    /**
     * Static, so one value is shared by every instance; turnOnFlashlightIfNight resets it to false
     * each time it runs.
     */
    public static boolean flashlightOn = false;

    @Override
    protected void initViews() {
        mTitle.setText(R.string.md);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);//加粗
        // Alpha 00 makes this bar fully transparent over the camera preview.
        mBaiRL.setBackgroundColor(Color.parseColor("#00000000"));
        mFanhui.setImageResource(R.drawable.sx);
    }


    @Override
    protected void initData() {
        // Without this ID no end-trip request can be built, so the screen shows a toast and closes
        // before any fragment is added.
        cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
        if (TextUtils.isEmpty(cyclingRecordsId)) {
            showToast(getString(R.string.q5));
            finish();
            return;
        }
        bikeNumber = getIntent().getStringExtra("bikeNumber");
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);
        // The callback is set before the commit, so results from the fragment reach
        // analyzeCallback.
        captureFragment.setResultCallback(analyzeCallback);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.kh, captureFragment)
                .commit();
        turnOnFlashlightIfNight();

    }

    /**
     * 如果是夜间自动打开手电筒
     */
    private void turnOnFlashlightIfNight() {
        flashlightOn = false;
        long systemTime = System.currentTimeMillis();
        Date date = new Date(systemTime);
        // "HH" yields the 24-hour hour, 00 to 23. At 20:15 it gives "20", which is 19 or more, so
        // the torch turns on. At 06:59 it gives 6, which also turns it on. At 07:00 it gives 7 and
        // the torch stays off.
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.CHINA);
        String str = format.format(date);

        try {
            int time = Integer.valueOf(str);
            // 7:00 AM -  7:00 PM , day time;
            // 7:00 PM - 7:00 AM, night time;
            if (time >= 19 || time <= 6) {
                CaptureHelper.setFlashlight(true);
                flashlightOn = true;
                mFlashlight.setPressed(true);
                mflashlight.setImageResource(R.drawable.t8);
            }
        } catch (Exception e) {
            // If parsing fails, the torch stays off and the state stays false, so the icon and the
            // stored state agree.
            flashlightOn = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from PWaitingActivity, so the tip dialog
        // can appear again.
        showCircleDialog();
    }

    CaptureHelper.CaptureCallback analyzeCallback = new CaptureHelper.CaptureCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            final Intent resultIntent = new Intent();
            final Bundle bundle = new Bundle();
            // result_type 1 marks a decoded code, and the caller reads the text from
            // result_string.
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            OkGo.<String>post("https://api.bikeshare.example/api/v3/LockingController/EndTrip")
                    .params("cyclingRecordsID", cyclingRecordsId)
                    .params("QRCode", result)
                    .execute(new SlowLoadingStringCallback(QrGeoCodeActivity.this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String value = response.body();
                            Gson gson = new Gson();
                            // Every square bracket in the body is removed, so a one-element JSON
                            // array becomes a single object that Gson can read as BaseBeanTwo.
                            if (value.contains("[")) {
                                value = value.replace("[", "");
                                value = value.replace("]", "");
                            }
                            try {
                                // Gson returns null for an empty body, and the isIsSuccess call
                                // then throws. That exception, and any parse error, is caught
                                // below: the user sees a toast and the activity stays open.
                                BaseBeanTwo myBean = gson.fromJson(value, BaseBeanTwo.class);
                                if (myBean.isIsSuccess()) {
                                    finishWithExtras(resultIntent, bundle);
                                } else {
                                    // The getIsSucceedID text is used as the dialog message; the
                                    // screen closes only when the user confirms.
                                    showConfirmDialog(resultIntent, bundle, myBean.getIsSucceedID());
                                }

                            } catch (Exception e) {
                                QrGeoCodeActivity.this.showToast("Failed to get data(J)");
                            }
                        }
                    });
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode finishes at once with result_type 2, an empty string and isOkFinish
            // false, and no server call is made.
            final Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            TakeoutLog.logError("///////////onAnalyzeFailed");
            bundle.putString("result_string", "");
            bundle.putBoolean("isOkFinish", false);
            resultIntent.putExtras(bundle);
            QrGeoCodeActivity.this.setResultAndFinish(resultIntent);
        }
    };

    @OnClick({R.id.ks, R.id.k2, R.id.kj})
    public void onViewClicked(View view) {
        // When clickFilter.markOnce reports true for this view id, the click is ignored.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ks:
                Bundle bundle = new Bundle();
                // Passes the same record ID and bike number on to PWaitingActivity, with geo_type
                // 0.
                bundle.putString("CyclingRecordsID", cyclingRecordsId);
                bundle.putInt("geo_type", 0);
                bundle.putString("bikeNumber", bikeNumber);
                navigateToWithBundle(PWaitingActivity.class,
                        "Bundle", bundle);
                break;
            case R.id.kj://开关手电
                if (!flashlightOn) {
                    CaptureHelper.setFlashlight(true);
                    mflashlight.setImageResource(R.drawable.t8);
                } else {
                    CaptureHelper.setFlashlight(false);
                    mflashlight.setImageResource(R.drawable.t7);
                }
                // The state flips only after the hardware call and the icon change, so it always
                // matches the icon that was just set.
                flashlightOn = !flashlightOn;
                break;

            case R.id.k2:
                finish();
                break;
        }
    }

    private void showConfirmDialog(final Intent resultIntent,
                                   final Bundle bundle, String str) {
        DefineDialog dialog = new DefineDialog(this, str);
        dialog.setListener(new DefineDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DefineDialog dialog) {
                dialog.dismiss();
                // Reuses the scan bundle, which already holds result_type 1 and the QR text, and
                // marks it isOkFinish false.
                bundle.putBoolean("isOkFinish", false);
                resultIntent.putExtras(bundle);
                QrGeoCodeActivity.this.setResultAndFinish(resultIntent);
            }
        });
        dialog.show();
    }

    private void finishWithExtras(final Intent resultIntent, final Bundle bundle) {
        // This is the success path: the bundle keeps result_type 1 and the QR text, with
        // isOkFinish true.
        bundle.putBoolean("isOkFinish", true);
        resultIntent.putExtras(bundle);
        QrGeoCodeActivity.this.setResultAndFinish(resultIntent);
    }

    private void setResultAndFinish(Intent resultIntent) {
        // Result code 2 is the same for every outcome, so the caller tells them apart by
        // result_type and isOkFinish.
        QrGeoCodeActivity.this.setResult(2, resultIntent);
        QrGeoCodeActivity.this.finish();
    }

}
