package com.zallerex.blesdk.common;

/**
 * What a BleRequest timer waits for: the scan, a write to the lock (RX), the lock's reply (TX), all
 * parts of that reply, or the reply notification being enabled.
 */
public enum TimerType {
    SCAN,
    RX,
    TX,
    TX_PART_RECEIVE,
    TX_ENABLED,
}
