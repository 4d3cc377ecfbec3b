/*
 * Arms a one-shot Android CountDownTimer whose length depends on the stage given at construction.
 * On expiry, it reports a FailResponse to the failure handler. The timer type must be set through
 * setTimerType before the timer expires, because onFinish reads it to pick the response and the
 * log event. The listener runs only for TX and TX_PART_RECEIVE timeouts in stage two. cancelTimer
 * stops the latest timer so that onFinish does not run.
 */
package com.zallerex.blesdk.impl;

import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;

import ble.callback.FailCallback;
import ble.callback.SimpleCallback;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleUtil;
import com.zallerex.blesdk.common.FailResponse;
import com.zallerex.blesdk.common.TimerType;
import com.zallerex.blesdk.log.BleEventLog;

@RequiresApi(18)
public class BleRequest {
    public final static int STAGE_ZERO = 0;
    public final static int STAGE_ONE = 1;
    public final static int STAGE_TWO = 2;
    public final static int STAGE_THREE = 3;
    /**
     * Durations in milliseconds that start picks per stage; two separate constants share the 10 s
     * value.
     */
    private final static int TIMEOUT_3S_MS = 1000 * 3;
    private final static int TIMEOUT_10S_MS = 1000 * 10;
    private final static int TIMEOUT_30S_MS = 1000 * 30;
    private final static int TIMEOUT_10S_ALT_MS = 1000 * 10;
    private TimerType timerType;
    private CountDownTimer timer;
    private int timeoutMillis;
    private int stage;
    private FailCallback failureHandler;
    private SimpleCallback listener;

    public BleRequest(int stage, FailCallback failureHandler) {
        this.stage = stage;
        this.failureHandler = failureHandler;
    }

    /**
     * Maps stage to a timeout: stages zero and two get 10 000 ms, stage one gets 3 000 ms and
     * stage three gets 30 000 ms. For an unknown stage such as 7 on a new request, timeoutMillis
     * stays 0, so the timer finishes immediately and reports the generic timeout.
     */
    public void start() {
        switch (stage) {
            case STAGE_ZERO:
                timeoutMillis = TIMEOUT_10S_MS;
                break;
            case STAGE_ONE:
                timeoutMillis = TIMEOUT_3S_MS;
                break;
            case STAGE_TWO:
                timeoutMillis = TIMEOUT_10S_ALT_MS;
                break;
            case STAGE_THREE:
                timeoutMillis = TIMEOUT_30S_MS;
                break;
            default:
                break;
        }
        startTimer(timeoutMillis);
    }

    public TimerType getTimerType() {
        return timerType;
    }

    /**
     * Each call creates a new timer and overwrites the field without cancelling the previous one,
     * so cancelTimer reaches only the latest. The 1000 ms tick interval has no effect because
     * onTick is empty.
     */
    public void startTimer(int timeoutMillis) {
        timer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                BleLogger.log("Timer out fired!");
                // This starting value is kept for stages one and three and for unmatched timer
                // types. Only this value gets the timer type set; the replacements below are
                // passed on as they are.
                FailResponse response = FailResponse.CMD_TIME_OUT_MSG;
                response.setType(timerType);
                // Stage zero covers scan and connect expiry. Any timeout here resets the
                // connection state to NOT_CONNECTED, a SCAN timer also notifies the current
                // connection if one exists, and every other timer type reports CONN_FAIL_MSG.
                if (stage == STAGE_ZERO) {
                    if (timerType == TimerType.SCAN) {
                        response = FailResponse.SERVICE_SCAN_BIKE_FAILED;
                        // The entry written depends on BleEventLog.logEnabled, but one entry is
                        // emitted in either branch.
                        if (BleEventLog.logEnabled) {
                            BleEventLog.getLogSubject().onNext(BleEventLog.LogEntry.FINISH_BLUETOOTH_DEVICE_FAILED);
                        } else {
                            BleEventLog.getLogSubject().onNext(BleEventLog.LogEntry.FINISH_BLUETOOTH_DEVICE_NONE);
                        }
                        if (BleManager.getInstance().getConnection() != null) {
                            BleManager.getInstance().getConnection().onTimeout();
                        }
                    } else {
                        response = FailResponse.CONN_FAIL_MSG;
                    }
                    BleUtil.setConnectionState(BleUtil.connState.NOT_CONNECTED);
                } else if (stage == STAGE_TWO) {
                    if (timerType == TimerType.RX) {
                        response = FailResponse.CMD_SEND_RX_DATA;
                        BleEventLog.getLogSubject().onNext(BleEventLog.LogEntry.FINISH_SEND_UNLOCK_REQUEST_FAILED);
                    } else if (timerType == TimerType.TX) {
                        response = FailResponse.DATA_UPLOAD_TIME_OUT;
                        BleEventLog.getLogSubject().onNext(BleEventLog.LogEntry.FINISH_SEND_UNLOCK_REQUEST_ACK_FAILED);
                        // The optional listener runs only for the two TX-related timeouts, and it
                        // runs before the failure handler is told.
                        if (listener != null) {
                            listener.callback();
                        }
                    } else if (timerType == TimerType.TX_PART_RECEIVE) {
                        response = FailResponse.DATA_UPLOAD_ALL_TIME_OUT;
                        BleEventLog.getLogSubject().onNext(BleEventLog.LogEntry.FINISH_SEND_UNLOCK_REQUEST_ACK_ALL_FAILED);
                        if (listener != null) {
                            listener.callback();
                        }
                    } else if (timerType == TimerType.TX_ENABLED) {
                        response = FailResponse.TX_ENABLED_MSG;
                    }
                }
                // With a null handler, the timeout still logs and updates state, but nothing is
                // reported.
                if (failureHandler != null) {
                    failureHandler.onFail(response);
                }
            }
        };
        timer.start();
    }

    void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }

    public void setListener(SimpleCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns this so the type can be chained onto the constructor before start is called.
     */
    public BleRequest setTimerType(TimerType timerType) {
        this.timerType = timerType;
        return this;
    }

}
