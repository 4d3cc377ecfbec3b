package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

/**
 * 设备信息
 */
public class DeviceInfo {    private byte[] rawBytes;
    private String manufactureDate;
    private String serialNumber;
    private String firmwareVersion;
    private String productId;

    /**
     * data needs at least 8 bytes or indexing throws. Bytes 0-7 form four pairs, each turned into
     * decimal text by BleUtil.bytesToIntLe. Later bytes live only in rawBytes.
     */
    public DeviceInfo(byte[] data) {
        rawBytes = data;
        manufactureDate = String.valueOf(BleUtil.bytesToIntLe(new byte[]{data[0], data[1]}));
        serialNumber = String.valueOf(BleUtil.bytesToIntLe(new byte[]{data[2], data[3]}));
        firmwareVersion = String.valueOf(BleUtil.bytesToIntLe(new byte[]{data[4], data[5]}));
        productId = String.valueOf(BleUtil.bytesToIntLe(new byte[]{data[6], data[7]}));
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getProductId() {
        return productId;
    }
}
