/*
 * Splits an advertising byte array into fixed hex-string fields once, at construction, and joins
 * four of them into a lookup key.
 */
package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

public class AdvertisingData {
    private byte[] rawBytes;
    private String vendorPart;
    private String typePart;
    private String flagPart;
    private String macPart;
    private String payloadPart;


    /**
     * data must hold at least 17 bytes or indexing throws; bytes 0-5, 6-7, 8-10, 11-13 and 14-16
     * fill the vendor, type, flag, mac and payload parts in that order, and later bytes stay only
     * in rawBytes.
     */
    public AdvertisingData(byte[] data) {
        rawBytes = data;
        vendorPart = BleUtil.toHexString(new byte[]{data[0], data[1], data[2], data[3], data[4], data[5]});
        typePart = BleUtil.toHexWithSpaces(new byte[]{data[6], data[7]});
        flagPart = BleUtil.toHexWithSpaces(new byte[]{data[8], data[9], data[10]});
        macPart = BleUtil.toHexWithSpaces(new byte[]{data[11], data[12], data[13]});
        payloadPart = BleUtil.toHexWithSpaces(new byte[]{data[14], data[15], data[16]});

    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getVendorPart() {
        return vendorPart;
    }

    public String getTypePart() {
        return typePart;
    }

    public String getFlagPart() {
        return flagPart;
    }

    public String getMacPart() {
        return macPart;
    }

    public String getPayloadPart() {
        return payloadPart;
    }

    /**
     * Joins type, flag, payload and then mac, leaving vendor out; for example parts T, F, M and P
     * give BLE_T_F_P_M.
     */
    public String getAdvertisingKey() {
        return "BLE_" + getTypePart() + "_" + getFlagPart() + "_" + getPayloadPart() + "_" + getMacPart();
    }

    /**
     * Replaces only the array; the hex parts set in the constructor are not recomputed.
     */
    public void setRawBytes(byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }
}
