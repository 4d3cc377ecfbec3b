/*
 * Decodes a fixed-layout boot record once, in the constructor, into cached strings that the
 * getters return; getBootLabel joins the hardware version and serial number.
 */
package app.ble.device;

import android.support.annotation.RequiresApi;

import com.zallerex.blesdk.common.BleUtil;

@RequiresApi(18)
public class BootInfo {
    private byte[] rawData;
    private String productCode;
    private String hardwareVersion;
    private String modelCode;
    private String firmwareVersion;
    private String serialNumber;


    /**
     * Needs at least 15 bytes or indexing throws; bytes 0-3, 4-5, 6-8, 9-11 and 12-14 fill the
     * fields in order, and the array is kept as given.
     */
    public BootInfo(byte[] data) {
        this.rawData = data;
        productCode = BleUtil.toHexWithSpaces(new byte[]{data[0], data[1], data[2], data[3]});
        hardwareVersion = BleUtil.bytesToUtf8(new byte[]{data[4], data[5]});
        modelCode = BleUtil.bytesToUtf8(new byte[]{data[6], data[7], data[8]});
        // Masking with 0xff reads each byte as unsigned, so 0x01, 0x0A, 0xFF give "1.10.255"
        // instead of a negative part.
        firmwareVersion = String.valueOf(data[9] & 0xff) + "."
                + String.valueOf(data[10] & 0xff) + "."
                + String.valueOf(data[11] & 0xff);
        serialNumber = BleUtil.bytesToUtf8(new byte[]{data[12], data[13], data[14]});
    }

    public byte[] getRawData() {
        return rawData;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getBootLabel() {
        return getHardwareVersion() + "_BOOT_V" + getSerialNumber();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Replaces only the stored array; the parsed fields keep their old values.
     */
    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public String getProductCode() {
        return productCode;
    }
}
