package com.zallerex.blesdk.common;

import android.os.Build.VERSION_CODES;
import android.support.annotation.RequiresApi;
import android.util.Log;

import ble.callback.FailCallback;
import app.ble.device.ConnectParams;
import com.zallerex.blesdk.impl.BleManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds link flags in plain static fields, so every caller of this class reads and changes the
 * same scanning, connection, auth and command state.
 */
@RequiresApi(api = VERSION_CODES.JELLY_BEAN_MR2)
public class BleUtil {
    /**
     * Payload characters per chunk. With the two-character count and index prefix, each chunk is
     * 20 bytes while there are fewer than 10 chunks.
     */
    private static final int  MAX_CHUNK_LENGTH     = 18;

    private static boolean scanning = false;
    private static connState connectionState = connState.NOT_CONNECTED;
    private static boolean authed = false;
    private static boolean commandReady = false;
    
    public enum connState {
        NOT_CONNECTED, CONNECTING, CONNECTED
    }
    
    /**
     * current time to byte[]
     *
     * @return current time byte[], 10 bytes long
     */
    public static byte[] currentTimeBytes() {
        // Formatted in the default time zone, like timeMillisToBytes.
        return encodeDateTime(currentTimeString());
    }
    
    /**
     * convert time milli to byte[]
     *
     * @param time milli seconds
     * @return time byte[], 10 bytes long
     */
    public static byte[] timeMillisToBytes(long time) {
        String dt = "";
        Date d = new Date(time);
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        // The default time zone is used, and the pattern must keep the " ", "-" and ":" separators
        // that encodeDateTime splits on.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d H:m:s");//设置日期格式
        dt = df.format(d);
        
        return encodeDateTime(dt);
    }
    
    /**
     * split string pattern like 0001234567890 into chunks of 18 chars,
     * each prefixed with the chunk count and the chunk index
     *
     * @param pattern string
     * @return chunk bytes
     */
    public static List<byte[]> splitIntoChunks(String pattern) {
        List<byte[]> arrays = new ArrayList<>();
        
        // The count is rounded up. For example, 40 characters give 3 chunks: "30" plus 18 chars,
        // "31" plus 18, "32" plus 4. An empty pattern gives 0 and an empty list.
        int number = (int) Math.ceil(pattern.length() / (double) MAX_CHUNK_LENGTH);
        BleLogger.log("data = " + pattern + ", number = " + number);
        String subText;
        for (int i = 0; i < pattern.length(); i += MAX_CHUNK_LENGTH) {
            // The count and index are decimal text, so from 10 chunks on they take more than one
            // character each and the prefix is no longer fixed width.
            subText = String.valueOf(number) + i / MAX_CHUNK_LENGTH
                    + pattern.substring(i, Math.min(i + MAX_CHUNK_LENGTH, pattern.length()));
            BleLogger.log("data subText " + i / MAX_CHUNK_LENGTH + " = " + subText);
            // getBytes uses the platform default charset; digit patterns come out as one byte per
            // character.
            arrays.add(subText.getBytes());
        }

        return arrays;
    }
    
    /**
     * boundary pattern numbers.
     * i.e. 0000000000 & 9999999999
     *
     * @return pattern strings
     */
    public static List<String> getBoundaryStrings() {
        // A new list is built on each call, so callers may change it.
        List<String> dataList = new ArrayList<>();
        dataList.add("0000000000");
        dataList.add("9999999999");
        return dataList;
    }
    
    /**
     * Blocks the calling thread. An interrupt ends the wait early and is only logged; the caller
     * gets no exception.
     */
    public static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            BleLogger.logError("InterruptedException e = " + e.getMessage());
        }
    }
    
    /**
     * change hex string to byte array
     *
     * @param hexString hex string
     * @return byte array
     */
    public static byte[] hexToBytes(String hexString) {
        // An empty string yields null, not an empty array; a null string throws.
        if (hexString.length() < 1) return null;
        byte[] byteArray = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            // Each pair of hex digits becomes one byte, high digit first: "0A1F" gives {0x0A,
            // 0x1F}. A non-hex character throws NumberFormatException.
            byteArray[i] = (byte) (0xFF & (Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16) * 16
                    + Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16)));
        }
        return byteArray;
    }
    
    /**
     * judge if string is not empty.
     *
     * @param str input string
     * @return boolean if not empty
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.equals("");
    }
    
    /**
     * file exits?
     *
     * @param strFile filepath string
     * @return boolean if exists
     */
    public static boolean isFileExists(String strFile) {
        File f = new File(strFile);
        // A directory at the path counts as not existing.
        return f.exists() && f.isFile();
    }
    
    /**
     * set scanning flag.
     *
     * @param b boolean
     */
    public static void setScanning(boolean b) {
        scanning = b;
    }
    
    /**
     * set authed flag.
     *
     * @param b boolean
     */
    public static void setAuthed(boolean b) {
        authed = b;
    }
    
    /**
     * validate bike id and scanning flag, reports failures to the callback.
     *
     * @param bikeId bike id
     * @param callback fail callback
     * @return boolean if valid
     */
    public static boolean validateBikeIdAndConnection(String bikeId, FailCallback callback) {
        
        // Checked first because without a callback there is nowhere to report, so the failure is
        // only logged. The checks stop at the first failure, so the callback gets at most one
        // report.
        if (callback == null) {
            BleLogger.logError("bleBaseListener cannot be null!");
            return false;
        }
        
        if (!isTenDigitId(bikeId)) {
            BleLogger.logError(FailResponse.INVALID_BIKE_ID_MSG.getMessage());
            callback.onFail(FailResponse.INVALID_BIKE_ID_MSG);
            
            return false;
        }
        
        // Connecting by bike id needs the scanning flag set; connection state is not checked here.
        if (!getScanning()) {
            BleLogger.logError(FailResponse.NOT_READY_FOR_CONN_MSG.getMessage());
            callback.onFail(FailResponse.NOT_READY_FOR_CONN_MSG);
            
            return false;
        }
        
        return true;
    }
    
    /**
     * validate mac address and link readiness, reports failures to the callback.
     *
     * @param macAddress mac address
     * @param callback fail callback
     * @return boolean if valid
     */
    public static boolean validateMacForCommand(String macAddress, FailCallback callback) {
        
        if (callback == null) {
            BleLogger.logError("bleBaseListener cannot be null!");
            return false;
        }
        
        if (!isValidMac(macAddress)) {
            BleLogger.logError(FailResponse.INVALID_MAC_ADDR_MSG.getMessage());
            callback.onFail(FailResponse.INVALID_MAC_ADDR_MSG);
            
            return false;
        }
        
        // Whether authentication is needed decides if the command-ready flag is also required; see
        // isLinkReady.
        if (!isLinkReady()) {
            BleLogger.logError(FailResponse.NOT_READY_FOR_CMD_MSG.getMessage());
            callback.onFail(FailResponse.NOT_READY_FOR_CMD_MSG);
            
            return false;
        }
        
        return true;
    }
    
    /**
     * validate mac address and scanning flag, reports failures to the callback.
     *
     * @param macAddress mac address
     * @param callback fail callback
     * @return boolean if valid
     */
    public static boolean validateMacForConnect(String macAddress, FailCallback callback) {
        
        // Same checks as validateMacForCommand, except that the last one needs the scanning flag
        // instead of a ready link.
        if (callback == null) {
            BleLogger.logError("bleBaseListener cannot be null!");
            return false;
        }
        
        if (!isValidMac(macAddress)) {
            BleLogger.logError(FailResponse.INVALID_MAC_ADDR_MSG.getMessage());
            callback.onFail(FailResponse.INVALID_MAC_ADDR_MSG);
            
            return false;
        }
        
        if (!getScanning()) {
            BleLogger.logError(FailResponse.NOT_READY_FOR_CONN_MSG.getMessage());
            callback.onFail(FailResponse.NOT_READY_FOR_CONN_MSG);
            
            return false;
        }
        
        return true;
    }
    
    /**
     * validate mac address and check that authentication is ready.
     *
     * @param macAddress mac address
     * @return boolean if ready
     */
    public static boolean isReadyForAuth(String macAddress) {
        // An invalid address returns false without logging; this method has no callback to report
        // to.
        if (!BleUtil.isValidMac(macAddress)) {
            return false;
        }
    
        if (!BleUtil.isAuthReady()) {
            BleLogger.logError(FailResponse.NOT_READY_FOR_AUTH_MSG.getMessage());
        
            return false;
        }
    
        return true;
    }
    
    /**
     * check bike id is 10 chars long.
     *
     * @param bikeId bike id
     * @return boolean if valid
     */
    private static boolean isTenDigitId(String bikeId) {
        // Only the length is checked, so any 10 characters pass; null fails.
        return bikeId != null && bikeId.length() == 10;
    }
    
    
    /**
     * current time formatted as yyyy-M-d H:m:s
     *
     * @return time string
     */
    private static String currentTimeString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d H:m:s");
        return df.format(new Date());
    }
    
    /**
     * encode a yyyy-M-d H:m:s string into 10 bytes.
     *
     * @param dt time string
     * @return encoded bytes
     */
    private static byte[] encodeDateTime(String dt) {
        // Layout: the year in two bytes, low byte first, then month, day, hour, minute and second
        // as one byte each, then the weekday (1 = Monday ... 7 = Sunday) and two bytes fixed at 0.
        byte[] dtBytes = new byte[10];
        
        // The input must have the form year-month-day hour:minute:second. A missing part throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        String date2encode = dt.split(" ")[0];
        String time2encode = dt.split(" ")[1];
        
        String year2encode = date2encode.split("-")[0];
        String month2encode = date2encode.split("-")[1];
        String day2encode = date2encode.split("-")[2];
        
        String hour2encode = time2encode.split(":")[0];
        String minute2encode = time2encode.split(":")[1];
        String second2encode = time2encode.split(":")[2];
        
        byte[] shortValue2Bytes = intToBytes2(Integer.valueOf(year2encode));
        
        dtBytes[0] = shortValue2Bytes[0];
        dtBytes[1] = shortValue2Bytes[1];    //year
        dtBytes[2] = (byte) (intToByte(month2encode)); //month
        dtBytes[3] = (byte) (intToByte(day2encode));   //day
        dtBytes[4] = (byte) (intToByte(hour2encode));  //hour
        dtBytes[5] = (byte) (intToByte(minute2encode));//minute
        dtBytes[6] = (byte) (intToByte(second2encode));//second
        Calendar calendar = new GregorianCalendar(Integer.valueOf(year2encode), Integer.valueOf(month2encode) - 1, Integer.valueOf(day2encode));
        dtBytes[7] = (byte) ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1); //weekday
        dtBytes[8] = 0; //rsv
        dtBytes[9] = 0; //rsv
        
        return dtBytes;
    }
    
    /**
     * convert bytes to utf8
     *
     * @param bytes array origin
     * @return utf8 string
     */
    public static String bytesToUtf8(byte[] bytes) {
        try {
            // Null input throws inside the try and is caught by the second handler, so it returns
            // "" like any other failure.
            return new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.i("LockInfo", "UnsupportedEncodingException e = " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    
    /**
     * convert bytes array into little endian int
     *
     * @param byteArray in little endian
     * @return int value
     */
    public static int bytesToIntLe(byte[] byteArray) {
        int intValue = 0;
        int iOutcome = 0;
        byte bLoop;
        
        for (int i = 0; i < byteArray.length; i++) {
            bLoop = byteArray[i];
            // Byte i fills bits from 8*i upwards, so {0x34, 0x12} gives 0x1234. For up to 4 bytes
            // the bits never overlap, so the sum acts as a bitwise OR.
            iOutcome += (bLoop & 0xFF) << (8 * i);
        }
        
        intValue = iOutcome;
        return intValue;
    }
    
    /**
     * copy the 16 key bytes that follow the first byte of the msg
     *
     * @param tmp msg bytes
     * @return key info
     */
    public static byte[] copyKeyBytes(byte[] tmp) {
        byte[] ret = new byte[16];
        // Skips byte 0 and takes bytes 1 to 16. The input must hold at least 17 bytes, or
        // arraycopy throws.
        System.arraycopy(tmp, 1, ret, 0, 16);
        return ret;
    }
    
    /**
     * parse advertise data
     *
     * @return advertise param, null if data is too short
     */
    public static ConnectParams parseAdvInfo(final byte[] advertisedData) {
        // Data of 28 bytes or fewer returns null, and null data throws. All offsets below are
        // fixed positions in the raw advertisement.
        ConnectParams info = new ConnectParams();
        
        //$FORMAT-OFF$
        if (advertisedData.length > 28) /*length should longer than 0x1C*/
        {
            // autoConnect is only ever set to true here, and only when byte 2 equals 0x06.
            if (ByteArrayReader.readUInt8(advertisedData, 2) == 0x06){
                info.autoConnect = true;
            }
            info.macAddress  = ByteArrayReader.readString(advertisedData, 5, 6);
            info.serviceUuid = ByteArrayReader.readString(advertisedData, 13, 2);
            info.timeoutMillis  = ByteArrayReader.readUInt8(advertisedData, 15);
            info.characteristicUuid = ByteArrayReader.readString(advertisedData, 17, 6);
            info.deviceName  = ByteArrayReader.readString(advertisedData, 23, 5);
            return info;
        }
        //$FORMAT-ON$
        return null;
    }
    
    /**
     * bundles 4 bytes length int into byte array.
     *
     * @param value int
     * @return byte array
     */
    public static byte[] intToBytes4(int value) {
        byte[] src = new byte[4];
        // Low byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[3] = (byte) ((value >> 24) & 0xFF);
        return src;
    }
    
    /**
     * bundles 2 bytes length int into byte array.
     *
     * @param value int
     * @return byte array
     */
    public static byte[] intToBytes2(int value) {
        byte[] src = new byte[2];
        // Low byte first: 0x07E0 gives {0xE0, 0x07}. Bits above the lowest 16 are dropped.
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        return src;
    }
    
    /**
     * build auth frame: command byte 3 followed by the 16 byte cipher of params.
     *
     * @param params plain bytes
     * @return frame bytes
     */
    public static byte[] buildAuthFrame(final byte[] params) {
        // The frame is byte 0 set to 3, then bytes 1 to 16 from the cipher. Only the first 16
        // cipher bytes are copied.
        byte[] byteOut = new byte[17];
    
        byte[] cipher = AesCipher.encrypt(params);
        byteOut[0] = 3;
        if (cipher != null){
            System.arraycopy(cipher, 0, byteOut, 1, 16);
        }
        
        return byteOut;
    }
    
    /**
     * calculate crc of the data as 2 bytes, little endian.
     *
     * @param byteIn data
     * @return crc bytes
     */
    public static byte[] appendCrc(byte[] byteIn) {
        // char is an unsigned 16-bit value, so the CRC fits the two little-endian bytes exactly.
        // The input array is neither changed nor extended; only the two CRC bytes are returned.
        char crc = Crc16.calculate(byteIn, byteIn.length);
        byte[] crcBytes = intToBytes2(crc);
        Log.e("CRC", "result = " + (int)crc + ", crc = " + BleUtil.toHexString(crcBytes) + ", data.length = " + byteIn.length);
        
        return crcBytes;
    }
    
    /**
     * parse decimal string into 1 byte.
     *
     * @param value String
     * @return byte
     */
    public static byte intToByte(String value) {
        // Parses decimal and keeps the low 8 bits, so "300" gives 44 and "-1" gives 0xFF.
        byte b = intToByte(Integer.valueOf(value));
        return b;
    }
    
    /**
     * low byte of an int.
     *
     * @param value int
     * @return byte
     */
    public static byte intToByte(int value) {
        byte b = (byte) (value & 0xFF);
        return b;
    }
    
    public static String toHexWithSpaces(byte[] buffer) {
        String h = "";
        // A null buffer gives "". Every byte is followed by a space, including the last: {0x0A,
        // 0xFF} gives "0A FF ".
        for (int i = 0; buffer != null && i < buffer.length; i++) {
            String temp = Integer.toHexString(buffer[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            h = h + temp.toUpperCase() + " ";
        }
        
        return h;
    }
    
    public static String toHexString(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        // Two uppercase digits per byte with no separator; a null array throws.
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i] & 0xFF;
            String number = Integer.toHexString(digital);
            if (number.length() == 1){
                number = "0" + number;
            }
            md5str.append(number.toUpperCase());
        }
        return md5str.toString();
    }
    
    public static boolean isValidMac(String mac) {
        if (mac == null){
            return false;
        }
        // Six colon-separated pairs of hex digits in either case; hyphens or single digits fail.
        // Because of the ^ and $ anchors, find() must match the whole string.
        String regex = "^[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(mac).find();
    }
    
    /**
     * if is connected
     *
     * @return boolean
     */
    public static boolean isConnected() {
        return connectionState == connState.CONNECTED;
    }
    
    /**
     * if is connected
     *
     * @return boolean
     */
    private static boolean isAuthReady() {
        return isConnected();
    }
    
    /**
     * if is connected, and command ready when auth is needed
     *
     * @return boolean
     */
    private static boolean isLinkReady(){
        // When authentication is required, a connected link also needs the command-ready flag
        // before commands are allowed.
        if (BleManager.getInstance().needAuth()) {
            BleLogger.log("ZallerexBle.getInstance().needAuth() = " + BleManager.getInstance().needAuth());
            return isConnected() && getCommandReady();
        } else {
            BleLogger.log("isConnected() = " + isConnected());
            return isConnected();
        }
    }
    
    public static connState getConnectionState() {
        return connectionState;
    }
    
    /**
     * scanning flag
     *
     * @return boolean
     */
    public static boolean getScanning() {
        return scanning;
    }
    
    /**
     * authed flag
     *
     * @return boolean
     */
    public static boolean getAuthed() {
        return authed;
    }
    
    /**
     * if command ready
     *
     * @return boolean
     */
    public static boolean getCommandReady() {
        return commandReady;
    }
    
    /**
     * set connection state
     *
     * @param state connection state
     */
    public static void setConnectionState(connState state) {
        connectionState = state;
    }
    
    /**
     * set if commond ready
     *
     * @param b boolean
     */
    public static void setCommandReady(boolean b) {
        commandReady = b;
    }
}
