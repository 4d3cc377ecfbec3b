/*
 * Shows a countdown that ticks every 100 ms, subtracting from remainingMillis and writing mm:ss to
 * mTime until the value runs out, then dismisses. The start value is fifteen minutes unless the
 * second constructor or startCountdown supplies one. onStart and startCountdown clear pending
 * ticks before queuing one, and onStop clears them.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.TakeoutLog;
import com.usmeew.ume.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class StandOutsideWaitingDialog extends Dialog {

    private final Context context;
    long remainingMillis;
    @BindView(R.id.x7)
    TextView mTime;
    @BindView(R.id.li)
    ImageButton mGuan;


    public void startCountdown(long timeMillis) {
        remainingMillis = timeMillis;
        // Dropping the pending tick first stops two chains from each subtracting 100 ms, which
        // would run the clock at double speed.
        handler.removeMessages(1);
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 0);
    }

    public StandOutsideWaitingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        remainingMillis = 1000 * 60 * 15; // 默认十五分钟
    }

    public StandOutsideWaitingDialog(@NonNull Context context, long remainingMillis) {
        super(context);
        this.context = context;
        this.remainingMillis = remainingMillis;
    }

    // Counts down in 100 ms steps and shows the remaining time as mm:ss
    final Handler handler = new Handler() {
        @Override
        @RequiresApi(api = 24)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1 :
                    // The tick subtracts before display, so 900000 ms first shows 899900 ms,
                    // formatted "14:59".
                    remainingMillis = remainingMillis - 100;
                    Date date = new Date(remainingMillis);
                    // Only minutes within the hour show, so 75 minutes reads "15:00". The zone's
                    // offset is whole hours, which leaves mm:ss unchanged.
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    String str = sdf.format(date);
                    mTime.setText(str);
                    // A start value that is not a multiple of 100 skips zero and ends in the last
                    // branch, which also dismisses.
                    if (remainingMillis > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 100);
                    } else if (remainingMillis == 0) {
                        TakeoutLog.logInfo("/////////////recLen > 0");
                        mTime.setText(str);
                        dismiss();
                    } else {
                        dismiss();
                    }
                    break;
            }
            super.handleMessage(msg);
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(GMApplication.getAppContext(), R.layout.ck, null);
        setContentView(view);
        ButterKnife.bind(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 0);

    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.removeMessages(1);
        // onCreate has already queued a tick; removing it here leaves a single chain when the
        // dialog starts.
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onStop() {
        handler.removeMessages(1);
        super.onStop();
    }

    @OnClick(R.id.li)
    public void onViewClicked() {
        dismiss();
    }
}
