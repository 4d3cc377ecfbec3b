/*
 * Fixed build constants for the library: release build type, empty flavor, version code 1, version
 * name "1.0" and debug off.
 */
package app.ble.sdk;

public final class BuildInfo {
    /**
     * Deprecated; LIBRARY_PACKAGE_NAME below holds the same value.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.zallerex.blesdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zallerex.blesdk";
}
