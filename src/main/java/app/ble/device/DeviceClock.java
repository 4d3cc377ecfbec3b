/*
 * Splits a 10-byte clock record into one-slot arrays, and each getter turns its slot into a
 * decimal string through BleUtil.bytesToIntLe; getDateTime joins six of them. The no-argument
 * constructor leaves every slot a fresh zero-filled array.
 */
package app.ble.device;

import com.zallerex.blesdk.common.BleUtil;

public class DeviceClock {
    /**
     * Field initializers run before either constructor body, so the slot arrays exist when the
     * byte constructor writes into them.
     */
    private byte[] rawData = new byte[10];
    private byte[] yearBytes = new byte[2];
    private byte[] monthByte = new byte[1];
    private byte[] dayByte = new byte[1];
    private byte[] hourByte = new byte[1];
    private byte[] minuteByte = new byte[1];
    private byte[] secondByte = new byte[1];
    private byte[] weekdayByte = new byte[1];
    private byte[] statusByte = new byte[1];
    private byte[] flagsByte = new byte[1];

    public DeviceClock() {
    }

    public String getYear() {
        return String.valueOf(BleUtil.bytesToIntLe(yearBytes));
    }

    public String getMonth() {
        return String.valueOf(BleUtil.bytesToIntLe(monthByte));
    }

    public byte[] getRawData() {
        return rawData;
    }

    public String getDay() {
        return String.valueOf(BleUtil.bytesToIntLe(dayByte));
    }

    public String getHour() {
        return String.valueOf(BleUtil.bytesToIntLe(hourByte));
    }

    public String getMinute() {
        return String.valueOf(BleUtil.bytesToIntLe(minuteByte));
    }

    public String getSecond() {
        return String.valueOf(BleUtil.bytesToIntLe(secondByte));
    }

    public String getWeekday() {
        return String.valueOf(BleUtil.bytesToIntLe(weekdayByte));
    }

    /**
     * String.valueOf adds no padding, so a single-digit month or minute appears as one character.
     */
    public String getDateTime() {
        return getYear() + "-" + getMonth() + "-" + getDay() + " " + getHour() + ":" + getMinute() + ":" + getSecond();
    }

    public String getStatus() {
        return String.valueOf(BleUtil.bytesToIntLe(statusByte));
    }

    /**
     * Swaps the stored array only; the slots are not refilled, so getters still report earlier
     * values.
     */
    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public String getMode() {
        return String.valueOf(BleUtil.bytesToIntLe(flagsByte));
    }

    /**
     * Reads only indexes 0 to 9, so shorter input throws and extra bytes are ignored; the array is
     * stored, not copied.
     */
    public DeviceClock(byte[] bytes) {
        this.rawData = bytes;
        yearBytes[0] = bytes[0];
        yearBytes[1] = bytes[1];
        monthByte[0] = bytes[2];
        dayByte[0] = bytes[3];
        hourByte[0] = bytes[4];
        minuteByte[0] = bytes[5];
        secondByte[0] = bytes[6];
        weekdayByte[0] = bytes[7];
        statusByte[0] = bytes[8];
        flagsByte[0] = bytes[9];
    }
}
