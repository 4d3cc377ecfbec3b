/*
 * Accepts a bike id only when it is non-empty and begins with one of the PREFIXES entries.
 */
package app.ble.state;

import android.text.TextUtils;

public class BikeIdFilter {

    public final static String[] PREFIXES = new String[]{"866", "867"};

    /**
     * Null or empty ids return false. For example, "8661234" matches the first prefix and returns
     * true, while "8651234" matches neither and returns false.
     */
    public static Boolean matchesPrefix(final String bikeId) {
        if (TextUtils.isEmpty(bikeId)) {
            return false;
        }
        for (final String prefix : PREFIXES) {
            if (bikeId.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

}
