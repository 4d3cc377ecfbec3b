/*
 * Unlocks one lock by chaining BleManager calls: connect, then subscribe to the lock, then write
 * the command, with each step started only from the previous step's success callback. The lock's
 * reply, whole or partial, goes to BleUnlockCallback.onReport together with an UnlockReporter, and
 * that reporter writes the server's answer back to the lock and then disconnects. A failure before
 * any reply goes to onError as an Exception. unlock stores the MAC in macAddress, and release
 * later reads it.
 */
package com.zallerex.unlock;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import ble.callback.ResultCallback;
import ble.callback.VoidCallback;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.FailResponse;
import com.zallerex.blesdk.impl.BleManager;

/**
 * Unlocks a bike: connects to its lock through the SDK (BleManager with its BleConnection and
 * GattProfileInitializer), writes the server's command over the uart service, and reports the
 * lock's reply through BleUnlockCallback.onReport; the UnlockReporter it passes writes the
 * server's answer back to the lock.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class UnlockManager {
    private final Context context;
    private String macAddress;

    public UnlockManager(Context context) {
        this.context = context;
    }

    /**
     * command: the server's unlock command for the lock; mac: the lock's MAC address.
     */
    public void unlock(final String command, final String mac, final BleUnlockCallback callback) {
        // Each unlock call overwrites this, so release disconnects only the lock from the latest
        // call.
        macAddress = mac;
        final BleManager ble = BleManager.getInstance();
        ble.connect(context, false, new VoidCallback() {
            @Override
            public void onSuccess() {
                ble.subscribe(mac, new VoidCallback() {
                    @Override
                    public void onSuccess() {
                        send(ble, command, mac, callback);
                    }

                    @Override
                    public void onFail(FailResponse error) {
                        // Subscribe failed after the connect succeeded, so the lock is
                        // disconnected before the error is reported. A connect failure reports
                        // without disconnecting.
                        ble.disconnect(mac);
                        callback.onError(toThrowable(error));
                    }
                });
            }

            @Override
            public void onFail(FailResponse error) {
                callback.onError(toThrowable(error));
            }
        });
    }

    private void send(final BleManager ble, String command, final String mac, final BleUnlockCallback callback) {
        // Built before the write so that both the full-reply path and the partial-reply path hand
        // the caller the same reporter.
        final UnlockReporter reporter = new UnlockReporter() {
            @Override
            public void reportResult(String lockMac, String msg, boolean isSuccess) {
                // A null lockMac means the lock this call unlocked.
                final String target = lockMac != null ? lockMac : mac;
                // TextUtils.isEmpty is true for null or "", so nothing is written and the link is
                // just closed.
                if (TextUtils.isEmpty(msg)) {
                    ble.disconnect(target);
                    return;
                }
                ble.sendData(target, msg, false, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        BleLogger.log("server answer written to the lock");
                        // The link is closed whether the answer is written or not, so the reporter
                        // ends the session in both cases.
                        ble.disconnect(target);
                    }

                    @Override
                    public void onFail(FailResponse error) {
                        BleLogger.warn("server answer not written: " + error.getMessage());
                        ble.disconnect(target);
                    }
                }, null);
            }
        };
        // A one-element array lets the anonymous callback and the lambda share a mutable flag.
        // Once any report has gone out, a later failure neither disconnects nor calls onError, so
        // the link stays open for the reporter to close.
        final boolean[] reported = {false};
        ble.sendData(mac, command, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String reply) {
                reported[0] = true;
                callback.onReport(reply, true, reporter);
            }

            @Override
            public void onFail(FailResponse error) {
                if (!reported[0]) {
                    ble.disconnect(mac);
                    callback.onError(toThrowable(error));
                }
            }
        }, () -> {
            // Part of the reply came, not all of it: report what came.
            reported[0] = true;
            // Partial reply: whatever BleManager has collected so far is reported with isSuccess
            // false.
            callback.onReport(ble.getReceivedData(), false, reporter);
        });
    }

    /**
     * Closes the link to the lock.
     */
    public void release() {
        BleManager.getInstance().disconnect(macAddress);
    }

    private static Throwable toThrowable(FailResponse error) {
        // For example, message "timeout" with code 3 becomes "timeout (3)".
        return new Exception(error.getMessage() + " (" + error.getErrorCode() + ")");
    }
}
