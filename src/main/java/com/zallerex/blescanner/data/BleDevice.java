package com.zallerex.blescanner.data;

/**
 * A spike (xBeacon) seen by the scanner.
 */
public class BleDevice {
    public static final String SPIKE_NAME = "xBeacon";

    public String name;
    public String address;
    public int rssi;
    public byte[] scanRecord;

    /**
     * Returns null unless the device is an xBeacon with a scan record. The record is copied, so
     * later changes to the caller's array do not show here.
     */
    public static BleDevice parse(byte[] scanRecord, int rssi, String name, String address) {
        if (scanRecord == null || address == null || !SPIKE_NAME.equals(name)) {
            return null;
        }
        BleDevice device = new BleDevice();
        device.name = name;
        device.address = address;
        device.rssi = rssi;
        device.scanRecord = scanRecord.clone();
        return device;
    }
}
