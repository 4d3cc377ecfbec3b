/*
 * Mutable holder of connection settings whose public fields default to false, null and zero.
 */
package app.ble.device;

public class ConnectParams {
    public boolean autoConnect = false;
    public String deviceName = null;
    public String macAddress = null;
    public int timeoutMillis = 0;
    public String serviceUuid = null;
    public String characteristicUuid = null;
}
