/*
 * Turns the raw advertisement bytes of a bike beacon into public fields, or null when the bytes
 * fail a check. parse needs more than 28 bytes and reads the type, signature, status, key offset,
 * model and ID from fixed offsets. A signature equal to SIGNATURE_TEXT is returned as read.
 * Otherwise, byte 14 must be zero and the six signature characters must match CHECK_OFFSETS
 * shifted by status. The ID is then recovered by subtracting status from each ID byte modulo 256.
 */
package com.zallerex.blescanner.data;

import android.text.TextUtils;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.ByteArrayReader;

/**
 * Advertising data of a bike beacon.
 */
public class BikeAdvData {

    public static final String MB_PREFIX = "mb_";
    public static final String SIGNATURE_TEXT = "zallerex";

    public boolean hasSpecialType;
    public String signature;
    public int rssi;
    public int status;
    public String modelName;
    public String bikeId;
    public int keyOffset;

    /**
     * These are the five ID bytes as read at offset 23; parse decodes them into bikeId.
     */
    private byte[] idBytes = new byte[5]; // keep original bike ID

    public BikeAdvData() {
        rssi = 0;
        status = 0;
        modelName = null;
        bikeId = null;
        keyOffset = 0;
        signature = null;
        hasSpecialType = false;
    }

    /**
     * Each entry plus status must equal the signature character at the same index. Sums outside
     * the printable range 32..126 are wrapped by 95; with status 120, the first entry gives 131,
     * which becomes 36, or '$'.
     */
    private static final int[] CHECK_OFFSETS = {11, 13, 0, 7, 9, 3};

    public static BikeAdvData parse(byte[] data, int rssi){
        BikeAdvData info = new BikeAdvData();
        if(data.length > 28) {

            // A value of 6 at byte 2 is the only thing that sets hasSpecialType.
            if (ByteArrayReader.readUInt8(data, 2) == 6)
                info.hasSpecialType = true;

            info.rssi = rssi;

            info.signature = ByteArrayReader.readString(data, 5, 6);
            info.status = ByteArrayReader.readUInt8(data, 13);
            info.keyOffset = ByteArrayReader.readUInt8(data, 15);

            info.modelName = ByteArrayReader.readString(data, 17, 6);
            info.bikeId = ByteArrayReader.readString(data, 23, 5);

            // The copy is taken before the later passes over data, so the ID arithmetic uses the
            // bytes as they were here.
            System.arraycopy(data, 23, info.idBytes, 0, 5);

            // a plain signature needs no decoding
            String signature = info.signature;
            // An empty signature rejects the packet, and an exact SIGNATURE_TEXT match returns at
            // once with bikeId left undecoded.
            if(TextUtils.isEmpty(signature)) {
                return null;
            } else if(SIGNATURE_TEXT.equals(signature)) {
                return info;
            }

            // byte 14 must be 0
            if(ByteArrayReader.readUInt8(data, 14) != 0) {
                return null;
            }

            ByteArrayReader.readString(data, 0, data.length);
            ByteArrayReader.unmixBytes(data, 0, data.length);

            // check checksum
            if(signature.length() != 6) {
                return null;
            }

            for(int i = 0; i < CHECK_OFFSETS.length; i++) {
                int code = CHECK_OFFSETS[i];
                code += info.status;
                if (code > 126 ){
                    code += -95;
                }else if (code < 32){
                    code += 95;
                }

                if(code != signature.charAt(i)) {
                    return null;
                }
            }

            // un-mixed ID
            byte[] idBytes = new byte[5];
            for(int i = 0; i < 5; i++) {
                // status is 0..255, so the difference ranges from -255 to 255; adding 256 wraps it
                // back into byte range, e.g. byte 5 with status 10 gives 251.
                int value = ByteArrayReader.readUInt8(info.idBytes, i) - info.status;
                if(value < 0) {
                    value += 256;
                }

                idBytes[i] = (byte) value;
            }

            BleLogger.log("---- old bike ID:" + info.bikeId);
            info.bikeId = ByteArrayReader.readString(idBytes, 0, 5);
            BleLogger.log("---- new bike ID:" + info.bikeId);

            return info;

        } else {
            return null;
        }
    }

}
