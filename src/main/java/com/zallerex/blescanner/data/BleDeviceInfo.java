/*
 * Mutable holder for a device's details; the constructor sets the strings to empty and txPower to
 * zero but leaves bikeId null.
 */
package com.zallerex.blescanner.data;

public class BleDeviceInfo {

    public String macAddress;
    public String deviceName;
    public String serviceUuid;
    public int txPower;
    public String bikeId;

    public BleDeviceInfo() {
        macAddress = "";
        deviceName = "";
        serviceUuid = "";
        txPower = 0;
    }
}
