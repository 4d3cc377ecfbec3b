package com.zallerex.unlock;

/**
 * What UnlockManager.unlock reports. onReport carries the lock's reply (btData, for the server)
 * and whether the whole reply arrived; the reporter hands the server's answer back to the lock.
 * onError carries a failure before any reply (no Bluetooth, lock not found, link or write failed,
 * no reply in time).
 */
public interface BleUnlockCallback {
    void onError(Throwable throwable);

    void onReport(String btData, boolean isSuccess, UnlockReporter reporter);
}
