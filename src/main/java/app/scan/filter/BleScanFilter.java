/*
 * Contract for scan filters: receive each scanned device, reset on clear, and report the ScanType
 * they handle.
 */
package app.scan.filter;

import android.support.annotation.RequiresApi;

import com.zallerex.blescanner.data.BleScanDevice;
import com.zallerex.blescanner.data.ScanType;

@RequiresApi(18)
public interface BleScanFilter<T> {
    /**
     *  扫描到蓝牙结果
     * @param bleScanDevice 扫描到的蓝牙
     */
    void onScanResult(BleScanDevice bleScanDevice);

    /**
     *  清除操作
     */
    void clear();

    /**
     *  获取当前的扫描类型
     * @return 扫描的类型
     */
    ScanType getType();
}
