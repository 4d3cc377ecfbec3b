/*
 * Holds fixed build values as compile-time constants: version name and code, flavor, build type,
 * application id and a debug flag.
 */
package app.config;

/**
 * App配置
 */
public final class AppConfig {

  public static final String VERSION_NAME = "5.6.4.89";

  public static final int VERSION_CODE = 89;

  public static final String FLAVOR = "";

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.example.rideapp";

  public static final boolean DEBUG = false;

}
