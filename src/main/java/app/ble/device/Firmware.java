/*
 * Holds a version string decoded once from bytes by BleUtil.bytesToUtf8.
 */
package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

public class Firmware {
    private String version;

    public Firmware(byte[] data) {
        version = BleUtil.bytesToUtf8(data);
    }

    public String getVersion() {
        return version;
    }
}
