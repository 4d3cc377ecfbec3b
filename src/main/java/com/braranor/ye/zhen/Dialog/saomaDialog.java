/*
 * Lets the rider type a bike number instead of scanning it, sends an unlock request with the
 * stored position and user id, and acts on the reply. Confirming reads the field and goes through
 * unlockBike, then postUnlock, then handleScanResult when a reply arrives. On success,
 * handleScanResult opens MainActivity with the raw reply and finishes the scan screen; on failure,
 * it shows a dialog. The flashlight button works through the static QrScanActivity.flashlightOn
 * flag, which it shares with the scan screen. Cancelling posts message 1 to the caller's handler
 * with a 60-second delay, then closes the dialog.
 */
package com.braranor.ye.zhen.Dialog;

import android.annotation.TargetApi;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.activity.ScanUnlock.QrScanActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.bean.ScanCodebean;
import com.braranor.ye.zhen.bean.erweimaEvent;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;
import app.net.callback.StringCallback;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

public class saomaDialog extends Dialog {
    @BindView(R.id.v7)
    ImageButton mShoudiantong;
    @BindView(R.id.t8)
    ImageButton mQuxiao;
    @BindView(R.id.rc)
    EditText mNumder;
    @BindView(R.id.iv)
    TextView mDetermine;

    private final Context context;
    /**
     * The caller's handler, used only to receive message 1 sixty seconds after cancel.
     */
    private final Handler handler;
    /**
     * Replaced by the constructor's activity when one is given; isFinishing() and finish() are
     * called on it on cancel and after an unlock reply.
     */
    QrScanActivity scanActivity = new QrScanActivity();

    private String version;

    /**
     * version is sent unchanged as the "version" field of every unlock request. A null activity
     * leaves scanActivity at its default.
     */
    public saomaDialog(@NonNull Context context, Handler handler, QrScanActivity activity,String version) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.version = version;
        if (activity != null) {
            this.scanActivity = activity;
        }

    }

    /**
     * Makes the number field focusable and asks the input method to show the keyboard for it; does
     * nothing while mNumder is still unbound and null.
     */
    private void showSoftInput() {
        if (mNumder != null) {
            mNumder.setFocusable(true);
            mNumder.setFocusableInTouchMode(true);
            mNumder.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mNumder.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.showSoftInput(mNumder, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.ab);
        // Binding after setContentView fills the four view fields and routes their clicks to
        // onViewClicked; showSoftInput depends on it.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDetermine.setText(context.getString(R.string.r5));
        showSoftInput();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv, R.id.v7, R.id.t8, R.id.rc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // The shared flag is set before the input check, so it is true even when the
                // empty-number message is shown.
                erweimaEvent.mFinish = true;
                String number = mNumder.getText().toString();
                if (!TextUtils.isEmpty(number))
                {
                    unlockBike(number,0);
                }
                else
                {
                    // With an empty field no request is sent; only a message dialog appears.
                    new DefineDialog(context,context.getString(R.string.ag)).show();
                }
                break;
            case R.id.v7:
                if (!QrScanActivity.flashlightOn) {//当前手电为关闭状态
                    com.braranor.ye.zhen.QRCode.CaptureHelper.setFlashlight(true);
                } else {//当前手电为开启状态
                    com.braranor.ye.zhen.QRCode.CaptureHelper.setFlashlight(false);
                }
                // The flag flips after the light is switched, so the next press sends the opposite
                // value.
                QrScanActivity.flashlightOn = !QrScanActivity.flashlightOn;
                break;
            case R.id.t8:
                erweimaEvent.mFinish = true;

                // If the scan screen is already finishing, nothing happens and this dialog stays
                // open.
                if (!scanActivity.isFinishing()) {
                    // Message with what 1 reaches the handler 60 000 ms later; the dialog itself
                    // closes right away.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 60000);
                    dismiss();
                }
                break;
            // Clicks on the number field are routed here too, but it has no case, so they do
            // nothing extra.
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The task runs on the UI thread 200 ms after showing. Each call to show() posts another.
        mNumder.postDelayed(new Runnable() {
            public void run() {
                showSoftInput();
            }
        }, 200);
    }


    /**
     * Asks the input method to hide the keyboard; it is called only on a successful unlock, before
     * dismiss.
     */
    private void hideSoftInput() {
        if (mNumder != null) {
            InputMethodManager inputManager = (InputMethodManager) mNumder.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromInputMethod(mNumder.getWindowToken(),
                        0);
        }
    }

    /**
     * @param bikeLicense 车牌
     * @param IsUnlock    0 首次请求，1 确认特殊车辆后再次请求
     */

    private void unlockBike(final String bikeLicense, int IsUnlock) {
        // Position and user id come from preferences; when a key is missing, the fixed longitude
        // and latitude strings and an empty user id are sent. A reply goes to handleScanResult
        // with the same license so a retry can reuse it, and an error closes the dialog and logs
        // the exception.
        postUnlock(bikeLicense, PreferenceUtils.getString(GMApplication.getAppContext(), "longitude", "103.867966"), PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "1.355612"),
                PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", ""), IsUnlock, new UnlockCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        handleScanResult(body, bikeLicense);
                    }

                    @Override
                    public void onError(Call call, Response response, Throwable e) {
                        dismiss();
                        LogUtil.error("///////////QrException=" + e);
                    }
                });
    }

    private void postUnlock(String bikeLicense, String longitude, String latitude, String userId, int IsUnlock, UnlockCallback callback) {
        // Form POST with caching off; UnlockMode is always "2" and platform "Android", and the
        // latitude is sent under the key "Limension".
        PostRequest<String> request = OkGo.post("https://api.bikeshare.example/api/UnLocking/AppUnlock");
        request.params("UserInfoID", userId)
                .params("BikeInfoLicense", bikeLicense)
                .params("UnlockMode", "2")
                .params("Longitude", longitude)
                .params("Limension", latitude + "")
                .params("platform", "Android")
                .params("version", version)
                .params("IsUnlock", IsUnlock)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // Adapts the library's response to UnlockCallback by passing the body with
                        // the underlying OkHttp call and response.
                        callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // The base callback's error handling runs first, then the caller gets the
                        // raw call, response and exception.
                        super.onError(response);
                        callback.onError(response.getRawCall(), response.getRawResponse(), response.getException());
                    }
                });
    }

    /**
     * Bridges OkGo's callbacks to this dialog, exposing the raw OkHttp call and response instead
     * of the library's wrapper.
     */
    protected interface UnlockCallback {
        void onSuccess(String body, Call call, Response response);

        void onError(Call call, Response response, Throwable e);
    }

    private void handleScanResult(String body, final String bikeLicense) {
        String protocol = body;
        // The license is saved before parsing, so it is stored even when the reply turns out to be
        // a failure.
        PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense",
                bikeLicense);
        // Every '[' and ']' is removed and one pair is put back, so a bare object and a
        // one-element array both parse as an array. For example, {"a":1} and [{"a":1}] both become
        // [{"a":1}]; only element 0 is used.
        protocol = protocol.replaceAll("\\[", "");
        protocol = (protocol).replaceAll("]", "");
        String sb1 = "[";
        sb1 = sb1 + protocol + "]";

        Gson gson = new Gson();

        try {
            ScanCodebean codebean = gson.fromJson(sb1, ScanCodebean[].class)[0];
            if (codebean.isIsSuccess()) {
                // Success: the keyboard is hidden, the dialog closes, MainActivity starts with the
                // unchanged body under "GetOffSettlementprotoco", and the scan screen finishes.
                hideSoftInput();
                dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("GetOffSettlementprotoco", body);
                context.startActivity(intent);
                scanActivity.finish();
            } else {
                // A null context code throws in this switch and is handled by the catch below, the
                // same as a parse failure.
                switch (codebean.getContext()) {
                    case "8121901":// 特殊车辆，确认后再次请求解锁
                        String isSucceedID = codebean.getIsSucceedID();
                        SpecialBikeDialog dialog1 = new SpecialBikeDialog(context, isSucceedID);
                        dialog1.setListener(new SpecialBikeDialog.SpecialBikeDialogListener() {
                            @Override
                            public void onConfirmClicked(SpecialBikeDialog dialog) {
                                dialog.dismiss();
                                // Confirming repeats the request for the same license with
                                // IsUnlock set to 1.
                                unlockBike(bikeLicense, 1);
                            }

                            @Override
                            public void onGreenZoneClicked(SpecialBikeDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCloseClicked(SpecialBikeDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        dialog1.show();
                        break;
                    default:
                        // Any other code shows the reply's IsSucceedID text in a message dialog,
                        // and only while the scan screen is not finishing.
                        final DefineDialog defineDialog = new DefineDialog(context, codebean.getIsSucceedID());
                        defineDialog.setListener(new DefineDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(DefineDialog dialog) {
                                dialog.dismiss();
                            }

                        });
                        if (!scanActivity.isFinishing())
                            defineDialog.show();
                        break;

                }
            }
        } catch (Exception e) {
            // Any exception from parsing or from the branches closes the dialog, shows a short
            // toast (duration 0 is Toast.LENGTH_SHORT) and finishes the scan screen.
            dismiss();
            Toast.makeText(context, context.getString(R.string.ca), 0).show();

            scanActivity.finish();
        }
    }
}
