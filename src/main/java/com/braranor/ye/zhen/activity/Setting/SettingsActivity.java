/*
 * Settings screen whose rows are bound by ButterKnife and whose taps all pass through one click
 * handler. On startup it shows or hides rows based on the view mode and the location permission
 * state. The update row sends an asynchronous GET with platform, version name and user id, parses
 * the reply with Gson, and picks one of three BalanceDialog variants; accepting an update opens
 * the store page and closes this screen. The logout row asks for confirmation, blanks the stored
 * login preferences, finishes stacked activities and opens the phone login screen. Other rows open
 * About, the terms page, app settings, or maintenance when CoordinateHolder holds entries.
 */
package com.braranor.ye.zhen.activity.Setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.callback.StringCallback;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.Dialog.BalanceDialog;
import com.braranor.ye.zhen.Event.CoordinateHolder;
import com.braranor.ye.zhen.activity.Setting.MyBicycle.MaintenanceActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.LaunchBean;
import com.braranor.ye.zhen.utils.AppUtils;
import com.braranor.ye.zhen.utils.PermissionUtils;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.base.ResponseCallback;
import com.braranor.ye.zhen.activity.Splash.LoginPhoneActivity;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SettingsActivity extends baseActivity {


    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.xf)
    RelativeLayout mToUpdate;
    @BindView(R.id.c)
    RelativeLayout mAdout;
    @BindView(R.id.e6)
    RelativeLayout mAgreement;
    @BindView(R.id.v1)
    TextView mSetOut;
    @BindView(R.id.bs)
    RelativeLayout mOperation;
    @BindView(R.id.bt)
    View mOperationV;
    @BindView(R.id.tt)
    RelativeLayout rl_theer;
    @BindView(R.id.s3)
    RelativeLayout mPermission;
    @BindView(R.id.s4)
    TextView mPermissionTv;

    @Override
    public int getLayoutId() {
        return R.layout.ep;
    }

    /**
     * Reply codes are compared with LaunchBean.getCode(): updateCode counts only together with
     * status 1, while noticeCode counts with any status other than 0.
     */
    private final int noticeCode = 20051;
    private final int updateCode = 20052;

    @Override
    protected void initData() {
        mHeadTime.setText(getString(R.string.p6));
    }

    // Opens the app's page in the Play Store and closes this screen
    private void updateViews() {
        Uri uri = Uri.parse("market://details?id=com.example.bikeshare");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        marketIntent.setPackage("com.android.vending");
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(marketIntent);
        // finish() runs right after the launch, so this screen is gone when the user returns from
        // the store.
        finish();
    }

    /**
     * The branches are tested in order, so status 0 wins over any code. For example, status 0 with
     * code 20052 shows a plain message, and status 1 with 20052 shows the update dialog. Status 1
     * with 20051 misses the second test and shows the notice dialog. Status 2 with 20052 matches
     * nothing and shows no dialog.
     */
    private void handleLaunchResponse(String response){
        Gson gson = new Gson();
        try {
            LaunchBean launchBean = gson.fromJson(response, LaunchBean.class);
            int status = launchBean.getStatus();
            if (status == 0) {
                showMessageDialog(launchBean.getMsg());
            } else if (status == 1 && launchBean.getCode() == updateCode) {
                showUpdateDialog(launchBean.getMsg());
            } else if (launchBean.getCode() == noticeCode) {
                showNewVersionDialog(launchBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog("This is the latest version.");
        }
    }

    /**
     * Yes dismisses the dialog and leaves for the store page through updateViews; No only
     * dismisses.
     */
    private void showUpdateDialog(String msg){
        BalanceDialog dialog = new BalanceDialog(this,
                msg, getString(R.string.ln),
                getString(R.string.rp));
        // The reply can arrive after the user has left, so the isFinishing check keeps a dialog
        // off a window that is being torn down.
        if (!isFinishing())
            dialog.show();
        dialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog dialog) {
                dialog.dismiss();

                updateViews();

            }
        });
    }

    /**
     * Has the same buttons and actions as showUpdateDialog, and is reached for the noticeCode
     * reply.
     */
    private void showNewVersionDialog(String msg){
        BalanceDialog dialog = new BalanceDialog(this,
                msg, getString(R.string.ln),
                getString(R.string.rp));
        if (!isFinishing())
            dialog.show();
        dialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog dialog) {
                dialog.dismiss();

                updateViews();
            }
        });
    }

    /**
     * Informational dialog with its own pair of button labels, where both buttons only dismiss.
     * Here the listener is attached before the dialog is shown.
     */
    private void showMessageDialog(String msg){
        BalanceDialog dialog = new BalanceDialog(this,
                msg, getString(R.string.fc),
                getString(R.string.m4));
        dialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog dialog) throws IOException {
                dialog.dismiss();
            }
        });
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Navigation is gated on CoordinateHolder.getAll() being non-empty; with no entries, the user
     * gets the c1 message instead of the target screen.
     */
    private void openActivityWhenReady(Class targetActivity) {
        if (CoordinateHolder.getAll().size() > 0) {
            startActivityOf(targetActivity);
        } else {
            showMessageDialog(getString(R.string.c1));
        }
    }

    @Override
    protected void initViews() {
        // The operation row and its divider view appear together, only when the application view
        // mode is 1.
        mOperation.setVisibility(GMApplication.getViewMode() == 1 ? View.VISIBLE : View.GONE);
        mOperationV.setVisibility(GMApplication.getViewMode() == 1 ? View.VISIBLE : View.GONE);

        // The permission row is shown only when neither fine nor coarse location is granted. If
        // either one is granted, the row keeps the visibility set by the layout.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mPermissionTv.setText(R.string.m3);
            mPermission.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.k2,
            R.id.xf,
            R.id.c,
            R.id.e6,
            R.id.bs,
            R.id.s3,
            R.id.tt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.xf:
                // The installed version name is sent to the server. A parsed reply goes through
                // handleLaunchResponse, and any request error falls to the same latest-version
                // message used for parse failures.
                checkVersion(AppUtils.getVersionName(this), new ResponseCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        handleLaunchResponse(result);
                    }

                    @Override
                    public void onFailure(Call call, Response response, Throwable throwable) {
                        showMessageDialog("This is the latest version.");
                    }
                });
                break;
            case R.id.c:
                startActivityOf(AboutUsActivity.class);
                break;
            case R.id.e6:
                navigator.startProgrammeActivity(this, "http://www.bikeshare.example/TermsOfService.html", 1);
                break;
            case R.id.bs:
                // Maintenance opens only through the CoordinateHolder check in
                // openActivityWhenReady.
                openActivityWhenReady(MaintenanceActivity.class);
                break;
            case R.id.s3:
                PermissionUtils.openAppSettings(this, false);
                break;
        }
    }

    private void startActivityOf(Class targetActivity) {
        navigator.startActivity(this, targetActivity);
    }

    /**
     * Builds a GET request with four query parameters: platform, versionNumber, newest and
     * UserInfoID. The request runs asynchronously, and its result reaches the caller only through
     * the ResponseCallback.
     */
    private void checkVersion(String versionName, ResponseCallback callback) {
        GMApplication.getUserInfoId();
        String url = "https://api.bikeshare.example/api/v2/Login/Launch";

        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(url)
                .params("platform", "Android", new boolean[0]))
                .params("versionNumber", versionName, new boolean[0]))
                .params("newest", "true", new boolean[0]))
                .params("UserInfoID", GMApplication.getUserInfoId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // Passes the body string, together with OkHttp's raw call and response, to the
                // caller's onSuccess.
                callback.onSuccess(response.body(), response.getRawCall(), response.getRawResponse());
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // The superclass handler runs first, then the raw call, raw response and exception
                // are forwarded to the caller's onFailure.
                super.onError(response);
                callback.onFailure(response.getRawCall(), response.getRawResponse(), response.getException());
            }
        });
    }


    /**
     * Logout is split from the other rows because it takes no View argument; the binding class
     * wires the logout row to this overload.
     */
    @OnClick(R.id.v1)
    public void onViewClicked() {
        final BalanceDialog dialog = new BalanceDialog(this, getString(R.string.q),
                getString(R.string.fc),
                getString(R.string.rp));
        dialog.setListener(new BalanceDialog.BalanceDialogListener() {
            @Override
            public void onNoClicked(BalanceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onYesClicked(BalanceDialog dialog) {
                dialog.dismiss();
                // Login data is cleared by writing empty strings and a false isLogin flag rather
                // than removing the keys. This happens before the stack is finished and the login
                // screen opens.
                PreferenceUtils.putString(GMApplication.getAppContext(), "loginPhone", "");
                PreferenceUtils.putString(GMApplication.getAppContext(), "UserInfoID", "");
                PreferenceUtils.putString(GMApplication.getAppContext(), "imgUrl", "");
                PreferenceUtils.putBoolean(GMApplication.getAppContext(), "isLogin", false);
                PreferenceUtils.putString(GMApplication.getAppContext(), "CyclingRecordsID", "");
                navigator.finishStackedActivities();
                navigator.openActivity(SettingsActivity.this, LoginPhoneActivity.class);
            }
        });
        dialog.show();
    }
}
