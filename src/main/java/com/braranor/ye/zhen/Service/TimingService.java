/*
 * Runs a countdown in milliseconds and publishes each step as a local broadcast. A bound caller
 * gets the instance through TimingBinder, sets the time with setRemainingTime, then calls
 * startTimer. A Timer thread then lowers remainingTime by 100 every 100 ms and sends it under
 * action "Timing.ACTION_UPDATE_AUDIO_UI" with extra "Timing". The countdown ends at zero, on
 * stopTimer, or when the service is destroyed.
 */
package com.braranor.ye.zhen.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

public class TimingService extends Service {

    private Timer timer;
    private int status = 2;
    private String label;
    private boolean running;
    /**
     * Milliseconds left; the timer thread writes it and the broadcast reads it, so it must be set
     * before startTimer.
     */
    private int remainingTime;

    public TimingService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new TimingBinder();
    }

    public class TimingBinder extends Binder {
        public TimingService service = TimingService.this;

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer thread from ticking and broadcasting after the service
        // is gone.
        stopTimer();
        super.onDestroy();
    }

    private void sendUpdateBroadcast() {
        Intent broadcast = new Intent("Timing.ACTION_UPDATE_AUDIO_UI");
        broadcast.putExtra("Timing", remainingTime);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    public void stopTimer(){
        if (timer!=null) {
            timer.cancel();
        }
    }

    public TimingService(int remainingTime) {
        super();
        this.remainingTime = remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void startTimer() {
        timer = new Timer();
        //每100毫秒减少一次剩余时间并广播
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Example: starting from 250, the ticks leave 150, 50, then -50, which is clamped
                // to 0, giving three broadcasts.
                remainingTime = remainingTime - 100;
                // The timer stops once zero is reached or passed, clamping to zero; 1000 gives
                // ten ticks.
                if (remainingTime <= 0) {
                    remainingTime = 0;
                    timer.cancel();
                }
                // This is sent after the cancel too, so the last broadcast of a finished countdown
                // carries 0.
                sendUpdateBroadcast();
            }
        };
        // With no time left nothing is scheduled, so no broadcast is sent at all.
        if (remainingTime > 0) {
            timer.schedule(timerTask, 0, 100);
        }

    }
}
