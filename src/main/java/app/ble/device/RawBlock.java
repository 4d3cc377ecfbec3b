/*
 * Mutable holder for one byte array, with no copying or parsing.
 */
package app.ble.device;

public class RawBlock {
    private byte[] data;

    public RawBlock(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
