package com.zallerex.blesdk.impl;

/**
 * These are mutable statics shared by every caller in the process. Only RETRY_LIMIT is fixed.
 */
class OtaConfig {
    static boolean enabled = false;
    static int DEFAULT_TIMEOUT = 10;
    static int DEFAULT_MODE = 1;
    static int DEFAULT_SIZE = 16;
    static final int RETRY_LIMIT = 5;
}
