/*
 * Decodes fixed-width unsigned and signed integers of 8 to 48 bits, zero-terminated UTF-8 strings
 * and hex text from a raw byte buffer at a caller-given offset. Each integer reader first checks
 * that the offset lies inside the array and that all its bytes fit, throwing
 * InvalidParameterException otherwise. It then ORs the masked bytes together with the first byte
 * lowest. Unsigned widths of 32 bits and more come back as long so the top bit is not read as a
 * sign. The signed readers of 16 to 48 bits leave their top byte unmasked so its sign spreads
 * upward. A null array raises NullPointerException at the length check.
 */
package com.zallerex.blesdk.common;

import java.nio.charset.Charset;
import java.security.InvalidParameterException;

/**
 * Static helpers for reading little-endian values from a byte array.
 */


public class ByteArrayReader {

    public static final int readUInt8(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 1 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 1) should be not more than" + reading.length);
        }
        // Masking drops the sign extension, so byte 0xFF gives 255 rather than -1.
        return reading[offset] & 0xFF;
    }

    public static final long readUInt48(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset should be between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 6 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 6) should be not more than " + reading.length);
        }
        // Each byte is masked as a long before shifting, since an int shift by 32 or 40 would
        // wrap. Bytes 01 02 03 04 05 06 give 0x060504030201.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((reading[offset + 2] & 0xFFL) << 16) |
                ((reading[offset + 3] & 0xFFL) << 24) |
                ((reading[offset + 4] & 0xFFL) << 32) |
                ((reading[offset + 5] & 0xFFL) << 40);
    }

    public static final long readUInt40(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset should be between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 5 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 5) should be not more than " + reading.length);
        }
        // Same layout as readUInt48 with five bytes, so the result stays below 2^40.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((reading[offset + 2] & 0xFFL) << 16) |
                ((reading[offset + 3] & 0xFFL) << 24) |
                ((reading[offset + 4] & 0xFFL) << 32);
    }

    public static final long readUInt32(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 4 > reading.length) {
            throw new InvalidParameterException("the result(offset + 4) should be not more than "
                    + reading.length);
        }
        // Returned as long so bytes FF FF FF FF give 4294967295, which an int could only hold as
        // -1.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((reading[offset + 2] & 0xFFL) << 16) |
                ((reading[offset + 3] & 0xFFL) << 24);
    }

    public static final int readUInt24(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 3 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 3) should be not more than" + reading.length);
        }
        // An int suffices since the largest result, 0xFFFFFF, is positive.
        return (reading[offset] & 0xFF) | ((reading[offset + 1] & 0xFF) << 8) |
                ((reading[offset + 2] & 0xFF) << 16);
    }

    public static final int readUInt16(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 2 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 2) should be not more than" + reading.length);
        }
        // Bytes 34 12 give 0x1234 = 4660.
        return (reading[offset] & 0xFF) | ((reading[offset + 1] & 0xFF) << 8);
    }

    public static final int readUInt12(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 2 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 2) should be not more than" + reading.length);
        }
        // Only the low nibble of the second byte counts. Bytes 34 A2 give 0x234 = 564, and the A
        // is dropped.
        return (reading[offset] & 0xFF) | ((reading[offset + 1] & 0x0F) << 8);
    }

    public static final int readInt8(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 1 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 1) should be not more than" + reading.length);
        }
        // Widening the byte to int keeps its sign, so 0xFF gives -1.
        return reading[offset];
    }

    public static final long readInt48(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset should be between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 6 > reading.length) {
            throw new InvalidParameterException("the result(offset + 6) should be not more than "
                    + reading.length);
        }
        // Only the top byte is cast without a mask, so its sign fills bits 48 to 63. Six FF bytes
        // give -1, and 00 00 00 00 00 80 give -2^47.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((reading[offset + 2] & 0xFFL) << 16) |
                ((reading[offset + 3] & 0xFFL) << 24) |
                ((0xFFL & reading[offset + 4]) << 32) |
                ((long) reading[offset + 5] << 40);
    }

    public static final long readInt40(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset should be between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 5 > reading.length) {
            throw new InvalidParameterException("the result(offset + 5) should be not more than "
                    + reading.length);
        }
        // As in readInt48, only the last byte carries the sign. 00 00 00 00 80 give -2^39, and
        // five FF bytes give -1.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((reading[offset + 2] & 0xFFL) << 16) |
                ((0xFFL & reading[offset + 3]) << 24) |
                ((long) reading[offset + 4] << 32);
    }

    public static final long readInt32(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 4 > reading.length) {
            throw new InvalidParameterException("the result(offset + 4) should be not more than "
                    + reading.length);
        }
        // The unmasked last byte, widened to long and shifted by 24, sign-extends. FF FF FF FF
        // gives -1 rather than 4294967295.
        return (reading[offset] & 0xFFL) |
                ((reading[offset + 1] & 0xFFL) << 8) |
                ((0xFFL & reading[offset + 2]) << 16) |
                ((long) reading[offset + 3] << 24);
    }

    public static final int readInt24(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 3 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 3) should be not more than" + reading.length);
        }
        // The top byte shifted as an int carries its sign into bits 24 to 31. 00 00 80 give
        // 0xFF800000 = -8388608.
        return (reading[offset] & 0xFF) | ((reading[offset + 1] & 0xFF) << 8) |
                (reading[offset + 2] << 16);
    }

    public static final int readInt16(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 2 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 2) should be not more than" + reading.length);
        }
        // 00 80 give -32768, and FF 7F give 32767.
        return (reading[offset] & 0xFF) | (reading[offset + 1] << 8);
    }

    /**
     * 读取12位的有符号整数，低位在前，高位在后，高4位中，bit[3]为符号位
     */
    public static final int readInt12(byte[] reading, int offset) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset is between 0(included) and "
                    + reading.length + "(excluded).");
        }
        if (offset + 2 > reading.length) {
            throw new InvalidParameterException(
                    "the result(offset + 2) should be not more than" + reading.length);
        }
        // Bit 3 of the second byte selects whether 0xFFFFF000 fills the upper bits, and bits above
        // it are ignored. FF 0F give -1, 00 08 give -2048, and FF 07 give 2047.
        return (reading[offset] & 0xFF) | ((reading[offset + 1] & 0x0F) << 8) |
                ((reading[offset + 1] & 0x08) == 0 ? 0 : 0xFFFFF000);
    }

    public static final String readString(byte[] reading, int offset, int length) {
        if (offset < 0 || offset >= reading.length) {
            throw new InvalidParameterException("offset should be between 0(included) and "
                    + reading.length + "(excluded).");
        }
        // The length must be 1 to reading.length, and the next check also keeps offset plus length
        // inside the array.
        if (length <= 0 || length > reading.length) {
            throw new InvalidParameterException("length should be between 0(excluded) and "
                    + reading.length + "(included).");
        }
        if (offset + length > reading.length) {
            throw new InvalidParameterException("the result(offset + " + length +
                    ") should be not more than " + reading.length);
        }
        int i;
        // Scans for the first zero byte, which ends the string early. Bytes 41 42 00 43 with
        // length 4 give "AB", and a leading zero gives an empty string.
        for (i = offset; i < offset + length; i++) {
            if (reading[i] == 0) { //NULL byte
                break;
            }
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than raising an
        // error.
        return new String(reading, offset, i - offset, Charset.forName("UTF-8"));
    }

    /**
     * Returns the bytes of the range as a new array and leaves the caller's array as it is. It
     * decodes nothing.
     */
    public static final byte[] unmixBytes(byte[] reading, int offset, int length) {
        // Arrays.copyOfRange pads with zeros when offset plus length runs past the end. It throws
        // ArrayIndexOutOfBoundsException for a negative offset or one beyond the array, and
        // IllegalArgumentException for a negative length.
        return java.util.Arrays.copyOfRange(reading, offset, offset + length);
    }

    /**
     * Writes two uppercase hex digits per byte with no separators, e.g. bytes 0A FF give "0AFF".
     * There are no range checks, so an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String toHexString(byte[] reading, int offset, int length) {
        StringBuffer sBuilder = new StringBuffer(length * 2);
        for (int i = 0; i < length; i++) {
            String string = Integer.toHexString(reading[i + offset] & 0xff);
            // Integer.toHexString omits the leading zero for values below 16, so one is added to
            // keep every byte two characters wide.
            if (string.length() < 2) {
                sBuilder.append(0);
            }
            sBuilder.append(string.toUpperCase());
        }
        return sBuilder.toString();
    }
}
