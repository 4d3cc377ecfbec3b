package c.g.a;

/**
 * The build values for the library
 */
public final class a_2 {


    /**
     * The build type
     */
    public static final String BUILD_TYPE = "release";


    /**
     * If this is a debug build
     */
    public static final boolean DEBUG = false;

    /**
     * The version code
     */
    public static final int VERSION_CODE = 15;

    /**
     * The version name
     */
    public static final String VERSION_NAME = "4.1.6";

    /**
     * The library package name
     */
    public static final String APPLICATION_ID = "com.stripe.android";

    /**
     * A compile-time constant is inlined into callers, so changing it takes effect only after they
     * are recompiled.
     */
    public static final String FLAVOR = "";


}
