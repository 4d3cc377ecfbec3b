/*
 * Runs a QR-code unlock screen. It embeds a capture fragment, and when a code is decoded it posts
 * that text with the user id, stored coordinates and app version to an unlock endpoint. It then
 * either returns the raw response to the caller through setResult or shows a dialog chosen by the
 * response's context code. A Handler sequences timed work: message 2 fires 500 ms after the
 * fragment is attached to decide on the night flashlight, and message 1 fires 40 s after initData
 * to show a scan dialog. A broadcast receiver closes the screen on a data change, and onDestroy
 * cancels pending messages, the receiver and requests tagged with this activity.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.braranor.ye.zhen.Broadcast.DataChangeReceiver;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.GeoBaseDialog;
import com.braranor.ye.zhen.Dialog.SpecialBikeDialog;
import com.braranor.ye.zhen.Dialog.saomaDialog;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.activity.Parking.ParkFinesActivity;
import com.braranor.ye.zhen.activity.Wallet.WalletTopUp;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ScanCodebean;
import com.braranor.ye.zhen.utils.AppUtils;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QrScanActivity extends baseActivity {
    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mTextView17;
    @BindView(R.id.p7)
    ImageButton mManuaiInput;
    @BindView(R.id.kj)
    ImageButton mFlashlight;
    @BindView(R.id.ep)
    RelativeLayout mBaiRL;
    /**
     * Holds the most recent scan dialog, so dismissScanDialog can close it from onStop, onDestroy
     * or the data-change receiver.
     */
    private saomaDialog scanDialog;        // 扫码对话框
    /**
     * Set only in the default failure branch of requestUnlock; showScanDialog checks it so the
     * timed scan dialog is not stacked over an error message that is still showing.
     */
    private DefineDialog defineDialog;
    /**
     * True from the request's onStart until its onFinish; requestUnlock sends nothing while it is
     * set, so a second call during a request is dropped, not queued.
     */
    private boolean requesting = false;         // 网络请求标记
    /**
     * Decoded QR text, kept in a field so a confirmed retry with IsUnlock 1 resends the same code.
     */
    private String bikeLicense = "";
    /**
     * Static; set true in initData and set false on back, manual input, failed analysis and
     * successful unlock.
     */
    public static boolean scanActive = false;  // 扫码窗口开启标记
    /**
     * Static flashlight state, reset in onViewReady and changed by the night check and the toggle
     * button.
     */
    public static boolean flashlightOn = false;
    private DataChangeReceiver dataChangeReceiver;      // 数据改变通知
    private CaptureFragment captureFragment;

    /**
     * Built without a Looper argument, so it binds to the Looper of the thread that creates the
     * activity, and the dialog and flashlight work run there.
     */
    final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showScanDialog();
                    break;
                case 2:
                    //夜间自动开启闪光灯
                    autoFlashlightAtNight();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 显示扫码对话框
     */
    private void showScanDialog() {
        // Any exception while building or showing the dialog is reported instead of crashing the
        // screen.
        try {
            if (!isFinishing()
                    && (defineDialog == null || !defineDialog.isShowing())) {
                String version = AppUtils.getVersionName(QrScanActivity.this);
                scanDialog = new saomaDialog(QrScanActivity.this, messageHandler,
                        QrScanActivity.this, version);
                scanDialog.setCancelable(false);
                // Checked again because the version lookup and dialog construction run between the
                // two checks.
                if (!isFinishing())
                    scanDialog.show();
            }
        } catch (Exception e) {
            ExceptionReporter.reportException("QrScanDialog.show",
                    "QrScanActivity", e.getMessage());
        }
    }

    /**
     * 40 秒后显示扫码对话框
     */
    private void scheduleTimeout() {
        if (!this.isFinishing()) {
            Message m = messageHandler.obtainMessage(1);
            // Posts one message 1 after 40000 ms (40 s); onDestroy removes it if the screen closes
            // first.
            messageHandler.sendMessageDelayed(m, 40000);
        }
    }

    /**
     * 关闭扫码对话框
     */
    private void dismissScanDialog() {
        if (scanDialog != null && scanDialog.isShowing()) {
            scanDialog.dismiss();
        }
    }

    /**
     * 注册数据改变通知，收到后关闭窗口
     */
    private void registerDataReceiver() {
        // A new receiver is registered on every call; onDestroy unregisters only the one held in
        // this field.
        dataChangeReceiver = new DataChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(
                "com.braranor.android.receiver.isChange");
        registerReceiver(dataChangeReceiver, intentFilter);
        // The listener is attached after registration, so a broadcast arriving in between reaches
        // the receiver with no listener set.
        dataChangeReceiver.setListener(new DataChangeReceiver.DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Dismisses the scan dialog before finishing, so no dialog is left attached to a
                // finished activity.
                dismissScanDialog();
                finish();
            }
        });
    }

    /**
     * 晚间自动开启闪光灯
     */
    private void autoFlashlightAtNight() {
        // Formats the current time as a two-digit 24-hour value, "00" to "23".
        long time = System.currentTimeMillis();
        Date d = new Date(time);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.CHINA);
        String year = sdf.format(d);
        try {
            int hour = Integer.valueOf(year);
            // Example: "21" gives 21 and turns the light on, "06" gives 6 and turns it on, "07"
            // gives 7 and leaves it off.
            if (hour >= 19 || hour <= 6) { // 如果是晚上，自动开启闪光灯
                CaptureHelper.setFlashlight(true);
                flashlightOn = true;
                mFlashlight.setPressed(true);
                mFlashlight.setImageResource(R.drawable.t8);
            }
        } catch (Exception e) {
            // On a parse or flashlight error the flag is cleared and the button image is left
            // unchanged.
            flashlightOn = false;
        }
    }

    /**
     * 开启扫码窗口
     */
    private void showCaptureFragment() {
        /**
         * 设置扫码界面布局
         */
        captureFragment = new CaptureFragment();
        // Passes the fragment and the layout it should use for the scanner view.
        CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);

        /**
         * 扫描回调
         */
        captureFragment.setResultCallback(captureCallback);

        // commit() schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.kh, captureFragment).commit();

        /**
         * 500 毫秒后检查是否需要自动开启闪光灯
         */
        Message message = messageHandler.obtainMessage(2);
        // The night check runs later through message 2 instead of being called directly here.
        messageHandler.sendMessageDelayed(message, 500);

    }

    CaptureHelper.CaptureCallback captureCallback = new CaptureHelper.CaptureCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            bikeLicense = result;
            // 0 marks the first unlock attempt for this scan.
            requestUnlock(0);
        }

        @Override
        public void onAnalyzeFailed() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // result_type 2 with an empty result_string tells the caller that analysis failed; the
            // success path uses result_type 1.
            bundle.putInt("result_type", 2);// 未扫码到
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            scanActive = false;
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    /**
     * 请求解锁
     *
     * @param isUnlock 1 用户确认后再次解锁 ； 0 扫码后首次解锁
     */
    private void requestUnlock(final int isUnlock) {
        /**
         * 将输入的数据返回
         */
        final Intent intent = new Intent();
        // This bundle is captured by the callback and completed only on success, with
        // result_string holding the raw response.
        final Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);

        // 用户信息
        String user = GMApplication.getUserInfoId();
        // Falls back to fixed default coordinates when no location has been stored.
        final String ulon = PreferenceUtils.getString(GMApplication.getAppContext(), "longitude",
                "103.867966");
        final String ublat = PreferenceUtils.getString(GMApplication.getAppContext(), "latitude",
                "1.355612");
        String version = AppUtils.getVersionName(QrScanActivity.this);
        // The guard wraps the whole request, so calls made while requesting is true return with no
        // network call and no feedback.
        if (!requesting) {
            OkGo.<String>post("https://api.bikeshare.example/api/UnLocking/AppUnlock").tag(this)
                    .params("UserInfoID", user)
                    .params("BikeInfoLicense", bikeLicense)
                    .params("UnlockMode", "1")
                    .params("Longitude", ulon)
                    .params("Limension", ublat)
                    .params("platform", "Android")
                    .params("version", version)
                    .params("IsUnlock", isUnlock)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            requesting = true;
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            requesting = false;
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();

                            String json = result;

                            // Strips every square bracket and wraps the text in one pair, so an
                            // object and a one-element array both parse as an array. Example:
                            // {"a":1} and [{"a":1}] both become [{"a":1}].
                            json = json.replaceAll("\\[", "");
                            json = json.replaceAll("]", "");

                            json = "[" + json + "]";
                            Gson gson = new Gson();
                            try {
                                // Only the first element is read; an empty array throws here and
                                // falls into the catch below.
                                ScanCodebean unlockBean = gson.fromJson(json, ScanCodebean[].class)[0];
                                boolean isSuccess = unlockBean
                                        .isIsSuccess();
                                if (isSuccess) { // 解锁成功，将结果返回
                                    // Returns the original response body, not the normalized JSON.
                                    bundle.putString("result_string", result);
                                    intent.putExtras(bundle);
                                    scanActive = false;
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else { // 返回失败后，根据上下文 context 判断
                                    int flag = -1;
                                    // A string switch on a null context throws
                                    // NullPointerException, which sends control to the fallback
                                    // catch.
                                    switch (unlockBean.getContext()) {
                                        case "10037":
                                            flag = 0;

                                            break;
                                        case "9011401":
                                            flag = 2;

                                            break;
                                        case "9011402":
                                            flag = 1;

                                            break;
                                        case "8121901":
                                            flag = 3;

                                            break;
                                    }
                                    // Context codes map to dialogs: 10037 to a balance dialog,
                                    // 9011401 and 9011402 to a geo dialog, 8121901 to a
                                    // special-bike dialog, and any other code to DefineDialog.
                                    switch (flag) {
                                        case 0: { // 余额不足，需要充值
                                            String label1 = getString(R.string.fc);
                                            String label2 = getString(R.string.a5);
                                            String message = unlockBean.getIsSucceedID();
                                            BalanceDialog balanceDialog = new BalanceDialog(QrScanActivity.this, message, label1, label2);
                                            balanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
                                                @Override
                                                public void onYesClicked(BalanceDialog dialog) {
                                                    dialog.dismiss();
                                                    // Goes to top-up and closes the scan screen;
                                                    // choosing No only dismisses, leaving the scanner
                                                    // open.
                                                    navigateTo(WalletTopUp.class);
                                                    finish();
                                                }

                                                @Override
                                                public void onNoClicked(BalanceDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            balanceDialog.show();
                                            break;
                                        }
                                        case 1: { // 显示原因，关闭后跳转到停车罚款页面
                                            String message = unlockBean.getIsSucceedID();
                                            GeoBaseDialog geoBaseDialog = new GeoBaseDialog(QrScanActivity.this, "**", message);
                                            // Navigation happens on any dismissal of the dialog,
                                            // however it is closed.
                                            geoBaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    navigateTo(ParkFinesActivity.class);
                                                    finish();
                                                }
                                            });
                                            geoBaseDialog.show();
                                            break;
                                        }
                                        case 2 : { // 显示原因，关闭后跳转到停车罚款页面
                                            String message = unlockBean.getIsSucceedID();
                                            GeoBaseDialog geoBaseDialog = new GeoBaseDialog(QrScanActivity.this, "**", message);
                                            geoBaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    navigateTo(ParkFinesActivity.class);
                                                    finish();
                                                }
                                            });
                                            geoBaseDialog.show();
                                            break;
                                        }
                                        case 3: { // 特殊单车，需用户确认后再次解锁
                                            String message = unlockBean.getIsSucceedID();
                                            SpecialBikeDialog specialBikeDialog = new SpecialBikeDialog(QrScanActivity.this, message);
                                            specialBikeDialog.setListener(new SpecialBikeDialog.SpecialBikeDialogListener() {
                                                @Override
                                                public void onConfirmClicked(SpecialBikeDialog dialog) {
                                                    dialog.dismiss();
                                                    // Retries the same bikeLicense with IsUnlock 1; the
                                                    // call is dropped if requesting is still true.
                                                    requestUnlock(1);
                                                }

                                                @Override
                                                public void onCloseClicked(SpecialBikeDialog dialog) {
                                                    dialog.dismiss();

                                                    // 关闭扫码界面
                                                    finish();
                                                }

                                                @Override
                                                public void onGreenZoneClicked(SpecialBikeDialog dialog) {
                                                    // Opens the geofence screen without dismissing the
                                                    // dialog or finishing this activity.
                                                    navigateTo(GeofenceActivity.class);
                                                }
                                            });
                                            specialBikeDialog.show();
                                            break;
                                        }
                                        default: { // 显示错误信息
                                            String message = unlockBean.getIsSucceedID();
                                            // Kept in the field so showScanDialog can tell an
                                            // error dialog is on screen.
                                            defineDialog = new DefineDialog(QrScanActivity.this, message);
                                            defineDialog.setListener(new DefineDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm(DefineDialog dialog) {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            });
                                            defineDialog.show();
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                try {
                                    // The fallback parses the raw body without bracket
                                    // normalization and shows its message.
                                    ScanCodebean resultBean = gson.fromJson(result, ScanCodebean[].class)[0];
                                    showMessage(resultBean.getIsSucceedID());
                                    finish();
                                } catch (Exception e2) {
                                    // Reports the raw body and both exception messages, then shows
                                    // a generic message and closes.
                                    ExceptionReporter.reportException("UnLocking/AppUnlock", "QrScanActivity", result + " //e " + e.getMessage() + " //e2 " + e2.getMessage());
                                    showMessage(getString(R.string.oh));
                                    finish();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();

        // The static flag would otherwise carry over from a previous instance of this screen.
        flashlightOn = false;
    }

    @Override
    protected void initViews() {
        mTextView17.setText(getString(R.string.oi));
        mTextView17.setTextColor(Color.WHITE);
        mTextView17.setTypeface(Typeface.DEFAULT_BOLD);

        // Makes the top bar transparent over the camera preview.
        mBaiRL.setBackgroundColor(Color.parseColor("#00000000"));  // 背景无色

        mFanhui.setImageResource(R.drawable.sx);
    }

    @Override
    protected void initData() {
        // The fragment is attached first, then the 40 s timeout is posted, the flag set and the
        // receiver registered.
        showCaptureFragment();

        scheduleTimeout();
        scanActive = true;
        registerDataReceiver();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        messageHandler.removeCallbacksAndMessages(null);    // 移除所有待处理消息，防止泄漏
        dismissScanDialog();
        // The null check covers destruction before initData has registered the receiver.
        if (dataChangeReceiver != null)
            unregisterReceiver(dataChangeReceiver);

        // Cancels requests tagged with this activity, so their callbacks do not act on a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the scan dialog whenever the screen stops being visible.
        dismissScanDialog();
    }

    @OnClick({R.id.k2, R.id.p7, R.id.kj})
    public void onViewClicked(View view) {
        // Returns without acting when clickFilter.markOnce returns true for this view id.
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                scanActive = false;
                finish();
                break;
            case R.id.p7:
                scanActive = false;
                // Opens manual entry without finishing, so this screen stays in the back stack.
                navigateTo(InputUnlockActivity.class);
                break;
            case R.id.kj:
                try {
                    if (!flashlightOn) {
                        CaptureHelper.setFlashlight(true);
                        mFlashlight.setImageResource(R.drawable.t8);
                    } else {
                        CaptureHelper.setFlashlight(false);
                        mFlashlight.setImageResource(R.drawable.t7);
                    }
                    // Flipped only after the flashlight call succeeds; on an exception both the
                    // flag and the image stay as they were.
                    flashlightOn = !flashlightOn;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
