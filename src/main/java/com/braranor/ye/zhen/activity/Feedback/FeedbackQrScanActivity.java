/*
 * Runs a QR scan screen that turns a scanned code into a bike number, asks the server for a
 * feedback-scan record, and hands that record back to the caller. initViews attaches a capture
 * fragment whose callback receives each decoded string, and it starts a 20-second timer on the
 * handler that opens a manual-input dialog if nothing has finished the screen by then. A decode is
 * returned with result_type 1 only after the server answers with status 0; a failed analysis
 * returns result_type 2 at once. The static flags flashlightOn and scanEnabled are shared by every
 * instance, so each is reset as the screen starts.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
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

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.Dialog.FeedbackQrScanDialog;
import com.braranor.ye.zhen.QRCode.CaptureFragment;
import com.braranor.ye.zhen.QRCode.CaptureHelper;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.FeedbackBeforbean;
import com.usmeew.ume.R;
import com.lzy.okgo.OkGo;
import app.net.callback.BaseJsonCallback;

public class FeedbackQrScanActivity extends baseActivity {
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
	 * Static, so both flags outlive one instance; flashlightOn is cleared in onViewReady, and
	 * scanEnabled is set true after the fragment is attached and false on manual input, back, or
	 * failed analysis.
	 */
	public static boolean flashlightOn = false;
	public static boolean scanEnabled = false;
	private CaptureFragment captureFragment;
	private FeedbackQrScanDialog qrScanDialog;
	private int feedbackType;
	private DefineDialog defineDialog;

	/**
	 * 20 秒后弹出手动输入对话框。
	 */
	private void scheduleTimeout() {
		if (!isFinishing()) {
			Message msg = handler.obtainMessage(1);
			handler.sendMessageDelayed(msg, 20000L);
		}
	}


	@Override
	public void onViewReady() {
		super.onViewReady();
		flashlightOn = false;
	}


	@OnClick({R.id.k2,  R.id.p7,R.id.kj})
	public void onViewClicked(View view) {
		// A click whose id markOnce reports as already marked is dropped, so a quick repeat tap
		// cannot toggle the light twice or open two dialogs.
		if (clickFilter.markOnce(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.kj:
				if (!flashlightOn) {
					CaptureHelper.setFlashlight(true);
					mFlashlight.setImageResource(R.drawable.t8);
				} else {
					CaptureHelper.setFlashlight(false);
					mFlashlight.setImageResource(R.drawable.t7);
				}
				// The flag is flipped only after the light and icon change, so it always records
				// the state just applied.
				flashlightOn = !flashlightOn;
				break;
			case R.id.p7:
				FeedbackQrScanActivity.scanEnabled = false;
				if (defineDialog == null || !defineDialog.isShowing()) {
					// Not cancelable, so the back key cannot dismiss it; a new dialog replaces the
					// stored reference, which onPause and the handler later dismiss.
					qrScanDialog = new FeedbackQrScanDialog(this, handler, this,feedbackType);
					qrScanDialog.setCancelable(false);
					qrScanDialog.show();
				}
				break;
			case R.id.k2:
				FeedbackQrScanActivity.scanEnabled = false;
				finish();
				break;
		}
	}

	@Override
	protected void initData() {
		mTextView17.setText(getString(R.string.j2));
		// Falls back to 1 when the caller passed no feedbackType, and the value is forwarded both
		// to the server query and to the manual-input dialog.
		feedbackType = getIntent().getIntExtra("feedbackType", 1);
		mTextView17.setTextColor(Color.WHITE);
		mTextView17.setTypeface(Typeface.DEFAULT_BOLD);
		// The title bar is made fully transparent, with a white bold title.
		mBaiRL.setBackgroundColor(Color.parseColor("#00000000"));
		mFanhui.setImageResource(R.drawable.sx);

	}

	@Override
	public int getLayoutId() {
		return R.layout.bw;
	}

	@Override
	protected void initViews() {
		captureFragment = new CaptureFragment();
		CaptureHelper.attachCaptureFragment(captureFragment, R.layout.d3);
		// The callback is set before the fragment is committed, so no decode can arrive without a
		// receiver.
		captureFragment.setResultCallback(captureCallback);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.kh, captureFragment).commit();
		scheduleTimeout();
		FeedbackQrScanActivity.scanEnabled = true;
	}


	CaptureHelper.CaptureCallback captureCallback = new CaptureHelper.CaptureCallback() {
		@Override
		public void onAnalyzeSuccess(Bitmap bitmap, String result) {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("result_type", 1);

			String userId = GMApplication.getUserInfoId();
			String bikeNoStr;
			// For the first host marker everything after "b=" is taken; for the second exactly ten
			// characters are taken, e.g. "...b=1234567890xy" gives "1234567890". The length check
			// keeps the end index inside the string, and a code that matches neither rule shows a
			// message and returns without finishing.
			if (result.contains("no.bikeshare.example") && result.contains("b=")) {
				bikeNoStr = result.substring(result.indexOf("b=") + 2);
			} else if (result.contains("zallerex.com") && result.contains("b=") && result.length() >= result.indexOf("b=") + 12) {
				bikeNoStr = result.substring(result.indexOf("b=") + 2, result.indexOf("b=") + 12);
			} else {
                showMessage(getString(R.string.io));
                return;
            }

			OkGo.<FeedbackBeforbean>get("https://api.bikeshare.example/api/v3/MaintenanceRecords/GetFeedbackScan")
					.params("UserInfoID", userId)
					.params("bikeLicense", bikeNoStr)
					.params("feedbackType", feedbackType)
					.cacheMode(CacheMode.NO_CACHE)
					.execute(new BaseJsonCallback<FeedbackBeforbean>() {
				@Override
				public void onSuccess(Response<FeedbackBeforbean> response) {
					// Any status other than 0 sets no result and leaves the screen open.
					if (response.body().getStatus()==0){
						bundle.putSerializable("result_string", response.body());
						resultIntent.putExtras(bundle);
						setResult(RESULT_OK, resultIntent);
						finish();
					}
				}
			});
		}


		@Override
		public void onAnalyzeFailed() {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			// Type 2 with an empty string tells the caller the scan could not be analysed.
			bundle.putInt("result_type", 2);
			bundle.putString("result_string", "");
			resultIntent.putExtras(bundle);
			scanEnabled=false;
			setResult(RESULT_OK, resultIntent);
			finish();
		}
	};


	final Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what==1){
				try {
					// The timed dialog opens only if the screen is still alive and neither dialog
					// is already showing, so it never stacks on a manually opened one.
					if (!isFinishing() &&(defineDialog == null || !defineDialog.isShowing()) && (qrScanDialog == null || !qrScanDialog.isShowing())){
						qrScanDialog = new FeedbackQrScanDialog(FeedbackQrScanActivity.this,handler,FeedbackQrScanActivity.this,feedbackType);
						qrScanDialog.show();
						// Checked again after show because finishing may have begun meanwhile; the
						// dialog is then dismissed rather than left attached to a closing window.
						if (isFinishing()){
							qrScanDialog.dismiss();
						}

					}
					if (isFinishing()){
						if (qrScanDialog!=null){
							qrScanDialog.dismiss();
						}
					}
				}catch (Exception e){
					e.printStackTrace();
				}

			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Dismissing here keeps a dialog from outliving the paused window.
		if (qrScanDialog != null) {
			qrScanDialog.dismiss();
		}
	}



}
