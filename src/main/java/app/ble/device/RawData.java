/*
 * Wraps a byte array that setBytes can swap out; the array is stored, not copied.
 */
package app.ble.device;

public class RawData {
    private byte[] bytes;

    public RawData(byte[] data) {
        bytes = data;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] rawBytes) {
        this.bytes = rawBytes;
    }
}
