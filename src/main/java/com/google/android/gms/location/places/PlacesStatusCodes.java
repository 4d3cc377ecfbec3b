/*
 * Places-specific status codes layered on CommonStatusCodes, with helpers that turn a numeric code
 * into a named Status. The lookup maps known Places codes to fixed names and hands every other
 * code to the common lookup.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public class PlacesStatusCodes extends CommonStatusCodes {
    /**
     * Constants exist only for 9001 to 9008, with longer names holding smaller values. The codes
     * 9000, 9051, 9101 and 9102 have names in the lookup below but no constant here.
     */
    public static final int Wwwwwwwwwww = 9008;
    public static final int Wwwwwwwwwwww = 9007;
    public static final int Wwwwwwwwwwwww = 9006;
    public static final int Wwwwwwwwwwwwww = 9005;
    public static final int Wwwwwwwwwwwwwww = 9004;
    public static final int Wwwwwwwwwwwwwwww = 9003;
    public static final int Wwwwwwwwwwwwwwwww = 9002;
    public static final int Wwwwwwwwwwwwwwwwww = 9001;

    private PlacesStatusCodes() {
    }

    /**
     * Chains the lookup and the factory. For 9004 it gets "PLACES_API_INVALID_ARGUMENT" and
     * returns new Status(9004, "PLACES_API_INVALID_ARGUMENT"). Both buffers in this package build
     * their status through this method.
     */
    public static Status Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int statusCode) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(statusCode, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(statusCode));
    }

    public static Status Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int statusCode, String message) {
        // Throws NullPointerException before any Status is built if the message is null.
        Preconditions.checkNotNull(message);
        return new Status(statusCode, message);
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int statusCode) {
        switch (statusCode) {
            case 9000:
                return "PLACES_API_QUOTA_FAILED";
            case 9001:
                return "PLACES_API_USAGE_LIMIT_EXCEEDED";
            case 9002:
                return "PLACES_API_KEY_INVALID";
            case 9003:
                return "PLACES_API_ACCESS_NOT_CONFIGURED";
            case 9004:
                return "PLACES_API_INVALID_ARGUMENT";
            case 9005:
                return "PLACES_API_RATE_LIMIT_EXCEEDED";
            case 9006:
                return "PLACES_API_DEVICE_RATE_LIMIT_EXCEEDED";
            case 9007:
                return "PLACES_API_KEY_EXPIRED";
            case 9008:
                return "PLACES_API_INVALID_APP";
            case 9051:
                return "PLACE_ALIAS_NOT_FOUND";
            case 9101:
                return "PLACE_PROXIMITY_UNKNOWN";
            case 9102:
                return "NEARBY_ALERTS_NOT_AVAILABLE";
            // Codes outside the Places cases, such as 0 or 7, fall through to the common status
            // names.
            default:
                return CommonStatusCodes.getStatusCodeString(statusCode);
        }
    }
}
