package com.zallerex.blesdk.common;

/**
 * Where a connection stands in an OTA update; NORMAL outside one.
 */
public enum BleState {
    NORMAL,
    OTA_PRE_SEND_RESTART,
    OTA_SEND_INPROGRESS,
    OTA_SEND_COMPLETE,
    OTA_POST_SEND_RESTART,
}
