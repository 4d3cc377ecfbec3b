/*
 * Plain record of public fields, with no methods or validation.
 */
package app.ble.device;

public class VersionInfo2 {
    public int rssi;
    public String label;
    public String address;
    public int count;
    public String name;
}
