/*
 * Shows a QR scanner, displays each decoded text in a confirm dialog, and restarts scanning once
 * the dialog is answered. initViews places a CaptureFragment with the custom layout and
 * scanCallback into container kh. On success, either dialog button builds a fresh fragment the
 * same way, replaces the old one and dismisses the dialog. The back view simply finishes the
 * activity.
 */
package com.braranor.ye.zhen.activity.QrCode;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

import java.io.IOException;

public class QrBicycleCodeActivity extends baseActivity {

    @BindView(R.id.k2)
    ImageView mFanhui;

    @BindView(R.id.ep)
    RelativeLayout mBaiRL;

    @BindView(R.id.x_)
    TextView mHeadTitle;

    @BindView(R.id.m7)
    ImageView mImHelp;

    private CaptureFragment captureFragment;

    @Override
    protected void initData() throws IOException {

        mHeadTitle.setText("Scan QR Code");
        mHeadTitle.setTextColor(Color.WHITE);
        mHeadTitle.setTypeface(Typeface.DEFAULT_BOLD);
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.ed;
    }

    CaptureHelper.CaptureCallback scanCallback = new CaptureHelper.CaptureCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {

            // The raw decoded text goes to the dialog unchanged; it is not parsed or returned to
            // any caller.
            showConfirmDialog(result, "OK", new DialogCallback() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    // Confirm and cancel repeat the same steps, so either answer puts a new
                    // scanner with the same layout and callback into the container. The result is
                    // not used for anything else.
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);
                    captureFragment.setResultCallback(scanCallback);

                    getSupportFragmentManager().beginTransaction().replace(R.id.kh, captureFragment).commit();

                    // The dialog is dismissed only after the replacement fragment has been
                    // committed.
                    dialog.dismiss();
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    captureFragment = new CaptureFragment();
                    // 为二维码扫描界面设置定制化界面
                    CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);
                    captureFragment.setResultCallback(scanCallback);

                    getSupportFragmentManager().beginTransaction().replace(R.id.kh, captureFragment).commit();

                    dialog.dismiss();
                }
            });
        }

        @Override
        public void onAnalyzeFailed() {
        }
    };

    @OnClick(R.id.k2)
    public void onViewClicked() {
        finish();
    }
}
