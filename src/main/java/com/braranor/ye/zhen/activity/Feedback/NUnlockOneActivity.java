/*
 * First step of an unlock-problem report. initViews requests earlier feedback data from the server
 * for the current user with feedbackType 1. On status 0 it shows the license, diagnostic and
 * solution, turning semicolons into line breaks. The scan row asks for camera permission through
 * UnlockCameraPermission, and the grant leads to startQrScan. The scan screen's result comes back
 * in onActivityResult, which refills the same three labels. A watcher on the license label
 * switches the submit background, and submit opens NUnlockTwoActivity only when a license is
 * shown.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.GetRequest;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import app.net.callback.BaseJsonCallback;
import com.lzy.okgo.OkGo;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import java.io.IOException;

@RuntimePermissions
public class NUnlockOneActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;
    @BindView(R.id.x_)
    TextView mHeadTime;
    @BindView(R.id.ty)
    ImageView mSaoma;
    @BindView(R.id.tz)
    LinearLayout mSaomaLL;
    @BindView(R.id.yy)
    TextView mTvSaoma;
    @BindView(R.id.y5)
    TextView mTvDiagnostic;
    @BindView(R.id.ya)
    TextView mTvSolution;
    @BindView(R.id.cj)
    TextView mSubmit;
    @BindView(R.id.m7)
    ImageView mImHelp;

    /**
     * Identifies the scan request. onActivityResult compares against this.requestCode because its
     * parameter has the same name.
     */
    private int requestCode = 123;

    /**
     * Marked as needing CAMERA. It opens the scan screen for a result with feedbackType 1, the
     * same type used in the initViews request.
     */
    @NeedsPermission("android.permission.CAMERA")
    public void startQrScan() {
        Intent intent = new Intent(this, FeedbackQrScanActivity.class);
        intent.putExtra("feedbackType", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.by;
    }

    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(getString(R.string.r3));

        mTvSaoma.addTextChangedListener(new TextWatcher() {
            // Keeps the text passed to beforeTextChanged, so afterTextChanged can look at the text
            // from before the change.
            CharSequence beforeText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fe background is chosen only when both the new text and beforeText are
                // empty. Any other case, such as setting "A1", gives f6.
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(beforeText))
                {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.fe));
                } else {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.f6));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The user id is sent under the "userInfoID" parameter.
        String ACCESS_TOKEN = GMApplication.getUserInfoId();
        // The user info id and feedback type 1 are sent as query parameters of the GET request.
        GetRequest request = OkGo.get("https://api.feedback-service.example/api/v3/MaintenanceRecords/GetFeedbackBefore")
                .params("userInfoID", ACCESS_TOKEN)
                .params("feedbackType", 1);
        request.execute(new BaseJsonCallback<FeedbackBeforbean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<FeedbackBeforbean> response) {
                // Only status 0 updates the screen. Any other status leaves the labels as they
                // were.
                if(response.body().getStatus() == 0){
                    FeedbackBeforbean.ObjBean obj = response.body().getObj();
                    String license = obj.getLicense();
                    // A license of "0" is skipped, which leaves whatever mTvSaoma already shows.
                    if (!license.equals("0")) {
                        mTvSaoma.setText(license);
                    }
                    String disgnostic = obj.getDiagnostic();
                    // Each semicolon becomes a line break, so "a;b" is shown on two lines as "a"
                    // and "b".
                    if(disgnostic.contains(";")){
                        disgnostic = disgnostic.replaceAll(";", "\n");
                    }
                    String solution = obj.getSolution();
                    if(solution.contains(";")){
                        solution = solution.replaceAll(";", "\n");
                    }
                    mTvDiagnostic.setText(""+disgnostic);
                    mTvSolution.setText(""+solution);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the scan request that carry data are handled. Other results just go to
        // super.
        if(requestCode == this.requestCode && data != null){
            Bundle bundle = data.getExtras();
            if(bundle == null){
                return;
            }
            // Only result_type 1 carries a serialized FeedbackBeforbean under result_string. Other
            // types are ignored.
            if(bundle.getInt("result_type") == 1){
                FeedbackBeforbean obj = (FeedbackBeforbean) bundle.getSerializable("result_string");
                // A non-zero status from the scan leaves the current labels untouched.
                if(obj.getStatus() != 0){
                    return;
                }
                FeedbackBeforbean.ObjBean cd = obj.getObj();
                // Unlike initViews, this path writes the license as-is, without the "0" check, and
                // shows the texts without replacing semicolons.
                mTvSaoma.setText(cd.getLicense());
                String disgnostic = cd.getDiagnostic();
                String solution = cd.getSolution();
                mTvDiagnostic.setText("" + disgnostic);
                mTvSolution.setText("" + solution);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, and then the grant results go to UnlockCameraPermission, which decides
        // what follows the camera request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 针对扫码的权限申请处理
        UnlockCameraPermission.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    @OnClick({ R.id.k2, R.id.tz, R.id.cj })
    public void onViewClicked(View view) {
        if (clickFilter.markOnce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.k2:
                finish();
                break;
            case R.id.tz:
                UnlockCameraPermission.requestCameraPermission(this);
                break;
            case R.id.cj:
                // With an empty license the click does nothing: there is no toast and no
                // navigation.
                if(!TextUtils.isEmpty(mTvSaoma.getText().toString())){
                    navigateTo(NUnlockTwoActivity.class);
                }
                break;
        }
    }

}
