/*
 * Lets a click through at most once per THROTTLE_MS for each instance, and carries a payload
 * string for the click handler.
 */
package com.braranor.ye.zhen.utils;

import java.util.Calendar;

/**
 * 点击事件 处理
 */
public class ClickThrottle {

    public static final int THROTTLE_MS = 1000;

    /** Timestamp of the last accepted click */
    private long lastTimestamp = 0;

    /** Payload */
    private String payload;

    public ClickThrottle(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public boolean isThrottled() {
        long timestamp = Calendar.getInstance().getTimeInMillis();
        // Only accepted calls move lastTimestamp, so clicks at T, T+900 and T+1001 ms return
        // false, true, false.
        if (timestamp - lastTimestamp > THROTTLE_MS) {
            lastTimestamp = timestamp;
            return false;
        }else {
            return true;
        }
    }
}
