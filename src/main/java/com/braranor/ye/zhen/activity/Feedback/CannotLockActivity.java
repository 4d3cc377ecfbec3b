/*
 * Shows a screen for reporting that a bicycle could not be locked. Its fail and success buttons
 * stay inactive during a ten-second countdown. A main-thread Handler ticks once per second,
 * lowering countdown and updating the time text, and both click paths check countdown before
 * acting. The fail button posts the riding record ID to the maintenance service. On a status-0
 * reply it stores the server message under the preference key dialog and opens MainActivity. The
 * success button only opens MainActivity.
 */
package com.braranor.ye.zhen.activity.Feedback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import app.net.callback.StringCallback;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.baseActivity;
import com.braranor.ye.zhen.bean.BaseBean;
import com.braranor.ye.zhen.bean.FailBean;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.io.IOException;

import com.lzy.okgo.model.Response;

public class CannotLockActivity extends baseActivity {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.BikeID)
    TextView BikeID;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.fail)
    Button fail;
    @BindView(R.id.success)
    Button success;

    private String cyclingRecordsId;
    /**
     * Seconds left before fail and success act; the handler lowers it, and the click handler tests
     * it for zero or less.
     */
    private int countdown = 10;
    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may update views.
     */
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 111 is the only message handled; initData posts it first and each tick posts it
            // again.
            if(msg.what == 111){
                // Starting from 10, each tick lowers the count and posts itself one second later.
                // The tick at about 10 s sets it to 0 and still posts again, so the tick at about
                // 11 s takes the else branch, switches both buttons to xiankuan2 and ends the
                // chain.
                if(countdown > 0){
                    --countdown;
                    mTime.setText("" +countdown);
                    Message message = timerHandler.obtainMessage(111);
                    timerHandler.sendMessageDelayed(message, 1000);
                    fail.setBackgroundResource(R.drawable.xiankuanhui2);
                    success.setBackgroundResource(R.drawable.xiankuanhui2);
                }
                else {
                    fail.setBackgroundResource(R.drawable.xiankuan2);
                    success.setBackgroundResource(R.drawable.xiankuan2);
                }
            }
        }
    };

    @Override
    protected void initTitle() throws IOException {
        title.setText(getString(R.string.unable_to_lock_bicycle));
    }

    @Override
    protected void initData() {
        // Starts the countdown; the first tick arrives one second later.
        Message message = timerHandler.obtainMessage(111);
        timerHandler.sendMessageDelayed(message, 1000);
        cyclingRecordsId = getIntent().getStringExtra("CyclingRecordsID");
        // -1 marks a missing extra, in which case BikeID keeps its layout text.
        int bikeNumber = getIntent().getIntExtra("bikeNumber", -1);
        if(bikeNumber != -1){
            BikeID.setText(bikeNumber+"");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fb_cannotlock_activity;
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the self-posting tick, so it cannot update views of
        // a destroyed activity.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.fanhui, R.id.fail, R.id.success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.fail:
                // Clicks made before the countdown reaches 0 are ignored without feedback.
                if(countdown <= 0){
                    // Context is a fixed English description, not user input.
                    OkGo.<String>post("http://api.example/api/MaintenanceRecords/BackUnableLock")
                            .params("CyclingRecordsID",cyclingRecordsId)
                            .params("Context","Unable to lock the bicycle")
                            .execute(new StringCallback(){
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String string = response.body();
                                    Gson gson = new Gson();
                                    try {
                                        BaseBean bean = gson.fromJson(string,BaseBean.class);
                                        // Status 0 counts as success: the message is stored under
                                        // the key dialog, and MainActivity is started without
                                        // finishing this screen. Any other status only shows the
                                        // message.
                                        if(bean.getStatus() == 0){
                                            PreferenceUtils.putString(GMApplication.getAppContext(), "dialog", bean.getMsg());
                                            startActivity(new Intent(CannotLockActivity.this,MainActivity.class));
                                        }else {
                                            showMessage(bean.getMsg());
                                        }
                                    } catch (Exception e) {
                                        // Fall back to the failure format, unwrapping an array response
                                        try {
                                        // replace removes every occurrence, so a one-element array
                                        // such as [{...}] becomes {...}, which FailBean can read.
                                        if (string.contains("[")){
                                            string = string.replace("[","");
                                            string = string.replace("]","");
                                            }
                                        FailBean bean2 = gson.fromJson(string,FailBean.class);
                                        if (bean2 != null) {
                                            showMessage(bean2.getIsSucceedID());
                                        }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.success:
                if(countdown <= 0){
                    // Like fail, this waits for the countdown, but it opens MainActivity without
                    // any network call.
                    startActivity(new Intent(CannotLockActivity.this,MainActivity.class));
                }
                break;
        }
    }
}
