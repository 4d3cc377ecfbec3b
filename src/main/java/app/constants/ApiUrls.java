/*
 * Holds the API base address and a full about-us launch address that begins with it.
 */
package app.constants;

/**
 * api地址。
 */

public class ApiUrls {

    public static final String BASE_API_URL = "https://api.rideapp.example/api/";

    public static final String ABOUT_US_LAUNCH_URL = "https://api.rideapp.example/api/v2/AboutUs/Launch?platform=Android";
}
