/*
 * Encrypts bytes and decrypts hex text with AES under a fixed 128-bit key built by getKey, using
 * the provider's default mode and padding for the bare "AES" transformation. Every failure is
 * printed and turned into a null return, so callers must check for null.
 */
package com.zallerex.blesdk.common;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    static public byte[] encrypt(byte[] srcData) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            byte[] out = cipher.doFinal(srcData);
            byte[] authKey = new byte[16];
            // Keeps only the first 16 bytes, one AES block. A ciphertext shorter than that makes
            // arraycopy throw, and the method then returns null.
            System.arraycopy(out, 0, authKey, 0, authKey.length);
            return authKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static public String decrypt(String hexStr) {
        try {
            byte[] data = BleUtil.hexToBytes(hexStr);
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, getKey());
            byte[] out = cipher.doFinal(data);
            // Decodes the plaintext with the platform default charset.
            return new String(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static private SecretKeySpec getKey() {
        // 128-bit AES key
        byte[] key = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        return new SecretKeySpec(key, "AES");
    }

    static public void printSample(String[] args) {
        byte[] srcData = new byte[]{0x6B, (byte) 0xC1, (byte) 0xBE, (byte) 0xE2, 0x2E, 0x40, (byte) 0x9F, (byte) 0x96,
                (byte) 0xE9, 0x3D, 0x7E, 0x11, 0x73, (byte) 0x93, 0x17, 0x2A};
        System.out.println("out = " + BleUtil.toHexWithSpaces(encrypt(srcData)));
    }
}
