/*
 * Holds one scan result: name, address, signal strength and raw advertisement bytes, with a device
 * and parsed bike data attached separately.
 */
package com.zallerex.blescanner.data;

public class BleScanDevice {

    public String name;
    public String address;
    public int rssi;
    public byte[] rawData;
    public BleDevice device;
    public BikeAdvData bikeInfo = null;

    public BleScanDevice() {}

    /**
     * The copy clones rawData but carries over neither device nor bikeInfo, and it throws if
     * rawData is null.
     */
    public BleScanDevice copy() {
        BleScanDevice newDevice = new BleScanDevice(name, address, rssi, rawData.clone());
        return newDevice;
    }

    public BleScanDevice(String name, String address, int rssi, byte[] rawData) {
        super();
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.rawData = rawData;
    }

}
