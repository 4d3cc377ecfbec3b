/*
 * Holds mutable package-wide static settings beside a constant retry limit.
 */
package com.zallerex.blesdk.impl;

class OtaConfig {
    static boolean pauseOta = false;
    static int ackIntervalMs = 10;
    static int windowSize = 1;
    static int packetSize = 16;
    static final int RETRY_LIMIT = 5;
}
