/*
 * Second step of unlocking by number: the user re-enters the bike number. Only when it equals the
 * "Number" extra from the first step is an unlock request posted with the stored location and user
 * id. handleUnlockResponse reads the first result: success saves the bike number and opens
 * MainActivity with the raw response, while failure shows either the server's message or, for
 * context "10037", a dialog offering to recharge. Choosing to recharge opens WalletTopUp and sends
 * the "com.braranor.android.receiver.isChange" broadcast so the first step's screen closes too.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.activity.Wallet.WalletTopUp;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.ScanCodebean;
import com.braranor.ye.zhen.utils.LogUtil;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class NumberUnlockTwoActivity extends baseActivity {
    @BindView(R.id.fanhui)
    ImageView mFanhui;
    @BindView(R.id.head_title)
    TextView mHeadTime;
    @BindView(R.id.ll_prompt)
    LinearLayout mLlPrompt;
    @BindView(R.id.please_enter_the_bicycle_number)
    EditText mPleaseEnterTheBicycleNumber;
    @BindView(R.id.please_check)
    TextView pleaseCheck;
    @BindView(R.id.immediate_vehicle)
    Button mImmediateVehicle;
    /**
     * The number typed on the first step; if the extra is missing it is null and no entry can
     * match.
     */
    private String bikeLicense;

    @Override
    protected void initData() {
        mHeadTime.setText(getString(R.string.Unlock_Bicycle));
    }

    @Override
    protected void initViews() {
        bikeLicense = getIntent().getStringExtra("Number");
        // Sets the prompt row visible and relabels the shared layout's hint, button and prompt
        // text for confirmation.
        mLlPrompt.setVisibility(View.VISIBLE);
        mPleaseEnterTheBicycleNumber.setHint(R.string.Re_Enter_4_Digit_Bicycle_Number);
        mImmediateVehicle.setText(R.string.CONFIRM_UNLOCK);
        pleaseCheck.setText(R.string.Please_confirm_the_bicycle_number);
    }

    @Override
    public int getLayoutId() {
        return R.layout.su_numberunlock_activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.fanhui, R.id.immediate_vehicle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.immediate_vehicle:
                final String licese = mPleaseEnterTheBicycleNumber.getText().toString();
                if (TextUtils.isEmpty(licese)) {
                    new DefineDialog(NumberUnlockTwoActivity.this, getString(R.string.License_plate_number_cannot_be_empty)).show();
                } else {
                    // Exact, case-sensitive comparison; e.g. "1234" from the first step and "1234
                    // " with a trailing space here count as different.
                    if (licese.equals(bikeLicense)) {

                        // Longitude and latitude fall back to "0" and the user id to an empty
                        // string when the preferences hold no value.
                        requestUnlock(licese,
                                PreferenceUtils.getString(GMApplication.getAppContext(), "longitude", "0"),
                                PreferenceUtils.getString(GMApplication.getAppContext(), "latitude", "0"),
                                PreferenceUtils.getString(GMApplication.getAppContext(), "UserInfoID", ""), new ResponseCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        handleUnlockResponse(s, licese);
                                    }

                                    @Override
                                    public void onFailure(Call call, Response response, Throwable e) {
                                        // A network or HTTP error only logs and shows a toast; the
                                        // user can press the button again.
                                        LogUtil.printLine("//////////////////Exception=" + e);
                                        Toast.makeText(NumberUnlockTwoActivity.this, getString(R.string.oh), Toast.LENGTH_SHORT).show();
                                    }
                                });

                    } else {
                        new DefineDialog(NumberUnlockTwoActivity.this, getString(R.string.Different_bicycle_serial_numbers_entered)).show();
                    }

                }
                break;
        }
    }
    /**
     * Sends every value as a form parameter, with UnlockMode fixed at "2" and the latitude under
     * the key "Limension"; results go to the callback with the raw OkHttp call and response.
     */
    private void requestUnlock(String bikeLicense, String longitude, String latitude, String userInfoID, final ResponseCallback callback) {
        String url = "https://testserver.example/api/UnLocking/AppUnlock";//测试服务器
        PostRequest<String> postRequest = OkGo.post(url);
        postRequest.params("UserInfoID", userInfoID)
                .params("BikeInfoLicense", bikeLicense)
                .params("UnlockMode", "2")
                .params("Longitude", longitude)
                .params("Limension", "" + latitude)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(300000L);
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

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
    private void handleUnlockResponse(String s, final String licese) {
        // Removes every bracket and wraps the rest in one pair, so a body like [[{"a":1}]] becomes
        // [{"a":1}] and parses as a flat array.
        String str1 = "" + s.replaceAll("\\[", "");
        String str = str1.replaceAll("]", "");
        String s1 = "[" + str + "]";
        Gson gson = new Gson();
        ScanCodebean unlock[] = gson.fromJson(s1, ScanCodebean[].class);
        // Only the first element decides the outcome.
        ScanCodebean scanCodebean = unlock[0];
        boolean success = scanCodebean.isIsSuccess();
        if (success) {
                // The confirmed number is saved under bikeInfoLicense before MainActivity opens
                // with the unparsed body as the GetOffSettlementprotoco extra.
                PreferenceUtils.putString(GMApplication.getAppContext(), "bikeInfoLicense", licese);
                Intent intent2 = new Intent(NumberUnlockTwoActivity.this, MainActivity.class);
                intent2.putExtra("GetOffSettlementprotoco", s);
                startActivity(intent2);
                finish();

        } else {//返回错误
            String context = scanCodebean.getContext();
            // The context value selects the dialog: "10037" gets the recharge choice, and any
            // other value gets a plain message dialog showing IsSucceedID.
            if (!context.equals("10037")) {
                String isSucceedID = scanCodebean.getIsSucceedID();

                DefineDialog taskerrorDialog = new DefineDialog(NumberUnlockTwoActivity.this, isSucceedID);
                taskerrorDialog.setListener(new DefineDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DefineDialog dialog) {
                        dialog.dismiss();

                    }
                });
                taskerrorDialog.show();
            } else {
                BalanceDialog blanceDialog = new BalanceDialog(NumberUnlockTwoActivity.this, scanCodebean.getIsSucceedID(), getString(R.string.cancel), getString(R.string.Go_recharge));
                blanceDialog.setListener(new BalanceDialog.BalanceDialogListener() {
                    @Override
                    public void onYesClicked(BalanceDialog dialog) throws IOException {
                        dialog.dismiss();
                        //打开充值界面
                        Intent it = new Intent(NumberUnlockTwoActivity.this, WalletTopUp.class);
                        startActivity(it);
                        // NumberUnlockActivity registered for this action, so it finishes as well,
                        // and going back from the top-up screen skips both unlock steps.
                        Intent intent1 = new Intent();
                        intent1.setAction("com.braranor.android.receiver.isChange");
                        sendBroadcast(intent1);
                        finish();

                    }

                    @Override
                    public void onNoClicked(BalanceDialog dialog) {
                        // Cancelling only closes the dialog; the user stays here and can retry.
                        dialog.dismiss();
                    }
                });
                blanceDialog.show();
            }

        }
    }


    private CameraManager cameraManager;
    private Camera camera;
    private Camera.Parameters cameraParameters;
    private boolean torchOn;
    private Boolean torchFlag;

    /**
     * 请求权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Same torch handling as the first step: on API 23 and above, camera "0" is set to
            // torchOn, which starts as false.
            case 5://手电筒权限

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断API版本号
                    try {
                        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                        cameraManager.setTorchMode("0", torchOn);
                        Toast.makeText(NumberUnlockTwoActivity.this, "OK", Toast.LENGTH_SHORT).show();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }
}
