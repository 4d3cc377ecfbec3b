/*
 * Holds 128-bit UUID strings in uppercase text form for the device's Bluetooth LE attributes. Most
 * share the tail -0047-005A-0052-6D6F62696B65 and differ only in the 16-bit value after the
 * leading A000, which the constant names repeat; UUID_BASE_2A2B is the exception. Because
 * java.util.UUID.toString() yields lowercase, comparisons against these strings must ignore case
 * or go through UUID.fromString.
 */
package com.zallerex.blesdk.common;

public class BleUuids {
    public static final String UUID_A2E1 = "A000A2E1-0047-005A-0052-6D6F62696B65";
    public static final String UUID_A2E0 = "A000A2E0-0047-005A-0052-6D6F62696B65";
    public static final String UUID_FAA2 = "A000FAA2-0047-005A-0052-6D6F62696B65";

    public static final String  UUID_A6E1 = "A000A6E1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A6E0 = "A000A6E0-0047-005A-0052-6D6F62696B65";

    public static final String  UUID_FAA6 = "A000FAA6-0047-005A-0052-6D6F62696B65";

    /**
     * These three hold the same strings as UUID_A6E1, UUID_A6E0 and UUID_FAA6, so code using
     * either name addresses the same attribute.
     */
    public static final String  UUID_A6E1_ALT = "A000A6E1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A6E0_ALT = "A000A6E0-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FAA6_ALT = "A000FAA6-0047-005A-0052-6D6F62696B65";

    public static final String  UUID_A5E5 = "A000A5E5-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A5E4 = "A000A5E4-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A5E3 = "A000A5E3-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A5E2 = "A000A5E2-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A5E1 = "A000A5E1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A5E0 = "A000A5E0-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FAA5 = "A000FAA5-0047-005A-0052-6D6F62696B65";
    /**
     * Places the 16-bit id 2A2B in the standard Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805F9B34FB rather than in the shared tail above.
     */
    public static final String  UUID_BASE_2A2B = "00002A2B-0000-1000-8000-00805F9B34FB";

    public static final String  UUID_FAA4 = "A000FAA4-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A3E1 = "A000A3E1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A3E0 = "A000A3E0-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FAA3 = "A000FAA3-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A1E1 = "A000A1E1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_A1E0 = "A000A1E0-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FAA1 = "A000FAA1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FEE1 = "A000FEE1-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FEE0 = "A000FEE0-0047-005A-0052-6D6F62696B65";
    public static final String  UUID_FAA0 = "A000FAA0-0047-005A-0052-6D6F62696B65";

}
