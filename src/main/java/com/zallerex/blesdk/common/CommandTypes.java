/*
 * Holds seven fixed lowercase string tags, one per command category. As plain strings they match
 * only by exact, case-sensitive spelling.
 */
package com.zallerex.blesdk.common;

public class CommandTypes {
    public static final String TYPE_OTA = "ota";
    public static final String TYPE_CALIBRATE = "calibrate";
    public static final String TYPE_OP = "op";
    public static final String TYPE_TIME = "time";
    public static final String TYPE_LOG = "log";
    public static final String TYPE_UART = "uart";
    public static final String TYPE_AUTH = "auth";
}
