package app.scan.callback;

import app.ble.device.VersionInfo2;

import java.util.List;

/**
 * Gets the collected locations after the timeout, or onFailed when Bluetooth cannot scan or none
 * was found.
 */
public interface LocationCallback {
    /**
     * 单车辅助定位完成回调
     * @param locations 定位结果
     */
    void onLocations(List<VersionInfo2> locations);

    /**
     *  定位失败
     */
    void onFailed();
}
