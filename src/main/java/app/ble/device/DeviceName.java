/*
 * Decodes a byte array into text once, through BleUtil.bytesToUtf8, and exposes it.
 */
package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

public class DeviceName {
    private String name;

    public DeviceName(byte[] data) {
        name = BleUtil.bytesToUtf8(data);
    }

    public String getName() {
        return name;
    }
}
