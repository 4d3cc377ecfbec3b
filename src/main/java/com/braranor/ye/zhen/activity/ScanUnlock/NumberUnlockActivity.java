/*
 * First step of unlocking a bike by number: the user types the bike number and, if it is not
 * empty, it is passed as the "Number" extra to NumberUnlockTwoActivity for a second entry. While
 * open, the screen listens for the "com.braranor.android.receiver.isChange" broadcast and finishes
 * when it arrives. NumberUnlockTwoActivity sends that broadcast when the user chooses to recharge,
 * so both screens close. The receiver is registered in initViews and unregistered in onDestroy.
 */
package com.braranor.ye.zhen.activity.ScanUnlock;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.braranor.ye.zhen.Broadcast.DataChangeReceiver;
import com.braranor.ye.zhen.Dialog.DefineDialog;
import com.braranor.ye.zhen.base.baseActivity;
import com.usmeew.ume.R;

public class NumberUnlockActivity extends baseActivity {

	@BindView(R.id.fanhui)
	ImageView mFanhui;
	@BindView(R.id.head_title)
	TextView mHeadTime;
	@BindView(R.id.please_enter_the_bicycle_number)
	EditText mPleaseEnterTheBicycleNumber;
	@BindView(R.id.immediate_vehicle)
	Button mImmediateVehicle;

	@Override
	public int getLayoutId() {
		return R.layout.su_numberunlock_activity;
	}
	@Override
	protected void initData() {
		// The layout is shared with NumberUnlockTwoActivity, so each screen sets its own texts.
		mHeadTime.setText(R.string.Unlock_Bicycle);
	}
	@Override
	protected void initViews() {
		registerDataChangeReceiver();
	}
	/**
	 * Non-null once initViews has run, which is what onDestroy checks before unregistering.
	 */
	private DataChangeReceiver dataChangeReceiver;
	private void registerDataChangeReceiver() {
		// 注册“数据改变”广播接收器
		this.dataChangeReceiver = new DataChangeReceiver();
		// 设置接收广播的类型
		IntentFilter intentFilter = new IntentFilter("com.braranor.android.receiver.isChange");
		// 调用Context的registerReceiver（）方法进行动态注册
		registerReceiver(dataChangeReceiver, intentFilter);
		//使用监听器来监听是否有数据改变
		dataChangeReceiver.setListener(new DataChangeReceiver.DataChangeListener() {
			// The listener receives no data from the broadcast, so any matching broadcast closes
			// this screen.
			@Override
			public void onDataChanged() {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销“数据改变”广播接收器
		if (dataChangeReceiver != null) {
			unregisterReceiver(dataChangeReceiver);
		}

	}
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@OnClick({R.id.fanhui, R.id.immediate_vehicle})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fanhui:
				finish();
				break;
			case R.id.immediate_vehicle:
				String licese=mPleaseEnterTheBicycleNumber.getText().toString();
				// Empty input shows an error dialog and stays here; any non-empty text, with no
				// length or format check here, goes to the confirmation screen.
				if (TextUtils.isEmpty(licese)){
					new DefineDialog(NumberUnlockActivity.this,getString(R.string.License_plate_number_cannot_be_empty)).show();
				}else {

					// This screen is not finished, so going back from the second step returns
					// here.
					Intent intent =new Intent(this,NumberUnlockTwoActivity.class);
					intent.putExtra("Number",licese);
					startActivity(intent);
				}
				break;
		}
	}

	private CameraManager cameraManager;
	private Camera camera;
	private Camera.Parameters cameraParameters;
	/**
	 * Read as the torch state in onRequestPermissionsResult; it starts as false.
	 */
	private boolean torchOn;
	private Boolean torchFlag;
	/**
	 * 请求权限
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
			grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch(requestCode){
			// Request code 5 is the flashlight permission; the torch is set only on API 23 and
			// above, where CameraManager.setTorchMode exists.
			case 5://手电筒权限

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断API版本号
					try {
						cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
						// Camera id "0" is passed directly; if CameraAccessException is thrown it
						// is only printed and the OK toast does not appear.
						cameraManager.setTorchMode("0", torchOn);
						Toast.makeText(NumberUnlockActivity.this, "OK", Toast.LENGTH_SHORT).show();
					} catch (CameraAccessException e) {
						e.printStackTrace();
					}

				}
				break;
		}
	}
}
