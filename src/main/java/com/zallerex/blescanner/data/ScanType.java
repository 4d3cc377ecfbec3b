package com.zallerex.blescanner.data;

/**
 * Kind of device a scan result is: an xBeacon spike, a bike lock, or anything else.
 */
public enum ScanType {
    DEFAULT,
    SPIKE,
    ZALLEREX,
}
