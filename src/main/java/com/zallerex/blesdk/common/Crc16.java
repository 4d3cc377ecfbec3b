package com.zallerex.blesdk.common;

/**
 * CRC-16/CCITT (polynomial 0x1021, start 0xFFFF, no reflection, no final xor).
 */
public class Crc16 {
    public static char calculate(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (char) (crc & 0xFFFF);
    }
}
