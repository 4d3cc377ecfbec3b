/*
 * Decodes a device status byte array into hex-string fields once, at construction, and keeps the
 * original array alongside them.
 */
package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

/**
 * 设备状态
 */
public class DeviceStatus {
    private byte[] rawBytes;
    private String deviceMode;
    private String softwareVersion;
    private String hardwareVersion;
    private String batteryLevel;
    private String statusCode;

    /**
     * data needs at least 12 bytes or indexing throws; byte 0 gives deviceMode, bytes 1-5
     * softwareVersion, 6-7 and 8-9 the swapped pair, 10-11 statusCode, and later bytes stay only
     * in rawBytes.
     */
    public DeviceStatus(byte[] data) {
        rawBytes = data;
        deviceMode = BleUtil.toHexWithSpaces(new byte[]{data[0]});
        softwareVersion = BleUtil.toHexString(new byte[]{data[1], data[2], data[3], data[4], data[5]});
        // these two fields are read with their bytes swapped
        hardwareVersion = BleUtil.toHexString(new byte[]{data[7], data[6]});
        // For example, bytes 0x64 and 0x00 at positions 8 and 9 reach BleUtil as 0x00, 0x64.
        batteryLevel = BleUtil.toHexString(new byte[]{data[9], data[8]});
        statusCode = BleUtil.toHexWithSpaces(new byte[]{data[10], data[11]});
    }


    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Replaces only the array; the decoded strings keep their constructor values.
     */
    public void setRawBytes(byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }
}
