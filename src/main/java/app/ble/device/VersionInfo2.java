package app.ble.device;

/**
 * Plain holder with public mutable fields. Nothing here validates or fills them.
 */
public class VersionInfo2 {
    public int major;
    public String label;
    public String description;
    public int count;
    public String url;
}
