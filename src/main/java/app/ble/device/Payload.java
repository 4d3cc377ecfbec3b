/*
 * Wraps a byte array exactly as given, with no parsing or copying.
 */
package app.ble.device;

public class Payload {
    private byte[] bytes;
    public Payload(byte[] data) {
        bytes = data;

    }

    public byte[] getBytes() {
        return bytes;
    }
}
