package app.sdk.ble.device;

/**
 * One transaction record as the lock sends it, kept as received.
 */
public class TxRecord {
    private byte[] data;

    public TxRecord(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
