/*
 * Lists the log events of a Bluetooth unlock flow and shares one RxJava PublishSubject for
 * broadcasting them. Each LogEntry has a request flag, a name and content. Failure constants reuse
 * the name of their success counterpart and add a numeric code string. getLogSubject creates the
 * subject on first use, and reset drops it so the next call starts a fresh stream.
 */
package com.zallerex.blesdk.log;

import io.reactivex.subjects.PublishSubject;

public class BleEventLog {


    public enum LogEntry {
        START_BLUETOOTH_SCAN_START(true, "START_BLUETOOTH_SCAN", ""),
        FINISH_CONNECT_BLUETOOTH_DEVICE(false, "FINISH_CONNECT_BLUETOOTH_DEVICE", ""), // 与蓝牙设备建立连接
        FINISH_DISCOVER_SERVICE(true, "FINISH_DISCOVER_SERVICE", ""), // 发现服务
        FINISH_BLUETOOTH_DEVICE(false, "FINISH_BLUETOOTH_DEVICE", ""), // 是否找到与蓝牙设备
        BLUETOOTH_STATUS(true, "BLUETOOTH_STATUS", ""), // 蓝牙硬件是否处于可用状态

        FINISH_SEND_UNLOCK_REQUEST(true, "FINISH_SEND_UNLOCK_REQUEST", ""),
        /**
         * Failure entries take their names from constants declared above. This works only because
         * enum constants are built in declaration order, so moving a referenced constant below
         * this point would pass null. For example, BLUETOOTH_STATUS_FAILED gets the name
         * BLUETOOTH_STATUS and the content 40001.
         */
        BLUETOOTH_STATUS_FAILED(true, BLUETOOTH_STATUS.getEntryName(), "40001"), // 手机蓝牙硬件不可用  failed
        FINISH_BLUETOOTH_DEVICE_NONE(false, FINISH_BLUETOOTH_DEVICE.getEntryName(), "45001"),// 没有找到与车辆匹配的蓝牙设备

        FINISH_BLUETOOTH_DEVICE_FAILED(false, FINISH_BLUETOOTH_DEVICE.getEntryName(), "50001"), // 蓝牙搜索失败
        FINISH_CONNECT_BLUETOOTH_DEVICE_FAILED(false, FINISH_CONNECT_BLUETOOTH_DEVICE.getEntryName(), "60001"), // 蓝牙连接失败

        FINISH_DISCOVER_SERVICE_FAILED(true, FINISH_DISCOVER_SERVICE.getEntryName(), "70001"), // 蓝牙服务发现失败
        FINISH_HAND_SHAKE_FAILED(false, "FINISH_HAND_SHAKE", "90001"), // 握手失败

        FINISH_SEND_UNLOCK_REQUEST_FAILED(true, FINISH_SEND_UNLOCK_REQUEST.getEntryName(), "100001"), // 开锁指令写入失败
        /**
         * Both ACK failures share one name and differ only by content code.
         */
        FINISH_SEND_UNLOCK_REQUEST_ACK_FAILED(false, "FINISH_RECEIVE_UNLOCK_REPLY", "110001"),
        FINISH_SEND_UNLOCK_REQUEST_ACK_ALL_FAILED(false, "FINISH_RECEIVE_UNLOCK_REPLY", "120001"),


        SCAN_FOUND_FIRST_DEVICE(false, "FIND_FIRST_DEVICE", ""),
        SCAN_FOUND_FIRST_ZALLEREX_DEVICE(false, "FIND_FIRST_ZALLEREX_DEVICE", ""),
        SCAN_FAILURE(false, "SCAN_FAILURE", ""),
        STOP_BLUETOOTH_SCAN(false, "STOP_SCAN", ""),


        ;
        private boolean isRequest = true;
        private String entryName;
        private String entryContent;

        LogEntry(boolean isRequest, String entryName, String entryContent) {
            this.isRequest = isRequest;
            this.entryName = entryName;
            this.entryContent = entryContent;
        }

        public String getEntryContent() {
            return entryContent;
        }

        public String getEntryName() {
            return entryName;
        }

        /**
         * Matches by name, not identity, so any constant whose current entryName equals one of
         * these four names counts, including after a setter has changed it.
         */
        public boolean isNewScanEventLog() {
            return (getEntryName().equals(SCAN_FAILURE.entryName) ||
                    getEntryName().equals(SCAN_FOUND_FIRST_DEVICE.entryName) ||
                    getEntryName().equals(SCAN_FOUND_FIRST_ZALLEREX_DEVICE.entryName) ||
                    getEntryName().equals(STOP_BLUETOOTH_SCAN.entryName));
        }

        public boolean isRequest() {
            return isRequest;
        }

        /**
         * Each constant is a single shared instance, so a setter's change is seen by every later
         * use of that constant.
         */
        public void setEntryContent(String entryContent) {
            this.entryContent = entryContent;
        }

        public void setEntryName(String entryName) {
            this.entryName = entryName;
        }

        public void setRequest(boolean request) {
            isRequest = request;
        }
    }

    private static PublishSubject<LogEntry> logSubject;

    public static boolean logEnabled = false;

    /**
     * A PublishSubject only delivers entries emitted after a subscriber joins.
     */
    public static PublishSubject<LogEntry> getLogSubject() {

        if (logSubject == null) {
            logSubject = PublishSubject.create();
        }

        return logSubject;
    }

    /**
     * Existing subscribers stay on the old subject and do not see the new one that the next
     * getLogSubject call creates.
     */
    public static void reset() {
        logSubject = null;
    }
}
