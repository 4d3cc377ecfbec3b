/*
 * Shows the unable-to-unlock feedback screen. During setup it fetches the user's earlier type-1
 * feedback and fills in the bike license, diagnosis and solution, turning semicolons into line
 * breaks. The scan row starts FeedbackQrScanActivity for a result, and a type-1 result carries a
 * FeedbackBeforbean whose fields replace the ones shown. Submit moves on to
 * UnableToUnlockTwoActivity once the license field has text. callPhone opens the dialer under the
 * CALL_PHONE permission, with a rationale dialog and results routed through
 * UnableToUnlockPermissionHelper.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** 无法开锁反馈界面
 */
@RuntimePermissions
public class UnableToUnlockActivity extends baseActivity {
    @BindView(R.id.fanhui)
    ImageView mFanhui;
    @BindView(R.id.head_title)
    TextView mHeadTime;
    @BindView(R.id.tv_saoma)
    EditText mTvSaoma;
    @BindView(R.id.saoma)
    LinearLayout mSaoma;
    @BindView(R.id.Submit)
    TextView mSubmit;
    @BindView(R.id.im_help)
    ImageView mImHelp;
    @BindView(R.id.tv_Diagnostic)
    TextView mTvDiagnostic;
    @BindView(R.id.tv_Solution)
    TextView mTvSolution;
    /**
     * Request code used both to launch the scanner and to match its result in onActivityResult;
     * the two uses must agree.
     */
    private int REQUEST_SCAN_CODE = 123;
    @Override
    protected void initData() throws IOException {
        mHeadTime.setText(getString(R.string.unable_to_unlock_bicycle));
        mTvSaoma.addTextChangedListener(new TextWatcher() {
            // Holds the text passed to beforeTextChanged so afterTextChanged can test it together
            // with the new text.
            CharSequence content;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                content = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The grey drawable is used only when both the new text and the text captured
                // before the change are empty; otherwise the active drawable is set.
                if (TextUtils.isEmpty(s)&&TextUtils.isEmpty(content)) {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuanhui2));
                } else {
                    mSubmit.setBackground(CommonUtils.getDrawableRes(R.drawable.xiankuan2));
                }
            }

        });
    }

    /**
     * Issues a GET for the user's earlier feedback with feedbackType 1. The screen is filled only
     * when the status is 0; any other status leaves it unchanged.
     */
    @Override
    protected void setupRecycler() {
        String userinfoid = GMApplication.getUserInfoId();//用户ID
        OkGo.<String>get("http://backend.example/api/v3/MaintenanceRecords/GetFeedbackBefore")
                .params("userInfoID", userinfoid)
                .params("feedbackType", 1)
                .execute(new app.net.callback.StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        FeedbackBeforbean beforbean =
                                gson.fromJson(s, FeedbackBeforbean.class);
                        int status = beforbean.getStatus();
                        switch (status) {
                            case 0:
                                FeedbackBeforbean.ObjBean bean = beforbean.getObj();

                                String license = bean.getLicense();//单车编号
                                // A license of "0" is not written to the field, so the field keeps
                                // whatever it held.
                                if (!license.equals("0")) {
                                    mTvSaoma.setText(license);
                                }
                                String diagnostic = bean.getDiagnostic();
                                //去掉分号
                                if (diagnostic.contains(";")) {
                                    // Each semicolon becomes a line break; for example, "Check
                                    // lock;Restart app" shows as two lines.
                                    diagnostic = diagnostic.replaceAll(";", "\n");
                                }
                                String solution = bean.getSolution();
                                //去掉分号
                                if (solution.contains(";")) {
                                    solution = solution.replaceAll(";", "\n");
                                }
                                // Prefixing with "" means a null value is displayed as the text
                                // "null" rather than being passed to setText as null.
                                mTvDiagnostic.setText("" + diagnostic);
                                mTvSolution.setText("" + solution);
                                break;

                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_unableunlock_activity;
    }

     @OnClick({R.id.fanhui, R.id.saoma, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.saoma://扫码
                Intent intent1 = new Intent(this, FeedbackQrScanActivity.class);
                intent1.putExtra("feedbackType",1);
                // The scanner also receives feedbackType 1, and its result comes back under
                // REQUEST_SCAN_CODE.
                startActivityForResult(intent1, REQUEST_SCAN_CODE);

                break;
            case R.id.Submit:
                // Continues only when the license field has text. An empty field makes the tap do
                // nothing and shows no message.
                if (!TextUtils.isEmpty(mTvSaoma.getText().toString())) {
                    Intent intent2 = new Intent(this, UnableToUnlockTwoActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

     @NeedsPermission(Manifest.permission.CALL_PHONE)
     public void callPhone() {
         Intent intent = new Intent();
         // ACTION_DIAL only puts the number into the dialer; the user still places the call.
         intent.setAction(Intent.ACTION_DIAL);
         intent.setData(Uri.parse("tel:+6500000000"));
         startActivity(intent);
     }

     @OnShowRationale(Manifest.permission.CALL_PHONE)
     void showCallPermissionRationale(final PermissionRequest request) {
         new AlertDialog.Builder(this)
                 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         request.proceed();
                     }
                 })
                 .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         request.cancel();
                     }
                 })
                 .setCancelable(false)
                 .setMessage("SG applications need to call permissions, will apply for phone permissions")
                 .create()
                 .show();
     }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to UnableToUnlockPermissionHelper so it can act on the
        // CALL_PHONE answer.
        UnableToUnlockPermissionHelper.onRequestPermissionsResult(UnableToUnlockActivity.this, requestCode, grantResults);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. A missing intent or missing extras
        // ends handling quietly.
        if (requestCode == REQUEST_SCAN_CODE) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            int resultType = extras.getInt("result_type");
            if (resultType == 1) {
                // The serializable result_string extra holds a FeedbackBeforbean. A status of 0
                // copies the license, diagnosis and solution into the views without the
                // semicolon-to-line-break step used in setupRecycler; other statuses change
                // nothing.
                FeedbackBeforbean bean =(FeedbackBeforbean) extras.getSerializable("result_string");
                int status=bean.getStatus();
                switch (status){
                    case 0://正常
                        FeedbackBeforbean.ObjBean objBean=bean.getObj();
                        String saoma=objBean.getLicense();
                        mTvSaoma.setText(saoma);
                        String diagnostic = objBean.getDiagnostic();
                        String solution =objBean.getSolution();
                        mTvDiagnostic.setText("" + diagnostic);
                        mTvSolution.setText("" + solution);
                        break;
                }


            }

        }
    }
}
