package c.g.a;

/**
 * The build values for the library
 */
public final class a_2 {


    /**
     * The build type
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "release";


    /**
     * If this is a debug build
     */
    public static final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;

    /**
     * The version code
     */
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 15;

    /**
     * The version name
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = "4.1.6";

    /**
     * The library package name
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "com.stripe.android";

    /**
     * A compile-time constant is inlined into callers, so changing it takes effect only after they
     * are recompiled.
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = "";


}
