package com.zallerex.blesdk.common;

/**
 * The lock's reply to a transaction-record read, kept as received.
 */
public class TxRecType {
    private byte[] data;

    public TxRecType(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
