// A stand-in for the bike lock, a BLE device: a plain lock for tests and the host runner, not the real one.
// Over Robolectric's Bluetooth shadows it advertises (a scan result with its MAC and the advertisement
// bytes the scanner filters read), accepts the GATT connection, serves the services and characteristics
// the SDK's GattProfileInitializer looks for, and answers the auth, uart (unlock), op, log and OTA
// writes with notifications in the protocol the SDK speaks (see BleManager's and OtaSender's notes).
package stubs.server;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LockStandIn {
    public static final String DEFAULT_MAC = "C8:FD:19:4A:21:07";

    private static final String BASE = "-0047-005A-0052-6D6F62696B65";
    static final UUID INFO = uuid("FAA5"), AUTH = uuid("FAA1"), UART = uuid("FAA0"), TIME = uuid("FAA4"),
            OP = uuid("FAA6"), LOG = uuid("FAA3"), OTA = uuid("FAA2");
    static final UUID AUTH_W = uuid("A1E0"), AUTH_N = uuid("A1E1"), UART_W = uuid("FEE0"), UART_N = uuid("FEE1"),
            OP_W = uuid("A6E0"), OP_N = uuid("A6E1"), LOG_W = uuid("A3E0"), LOG_N = uuid("A3E1"),
            OTA_W = uuid("A2E0"), OTA_N = uuid("A2E1");
    static final UUID CLOCK = UUID.fromString("00002A2B-0000-1000-8000-00805F9B34FB");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int[] CHECK_OFFSETS = {11, 13, 0, 7, 9, 3};
    /** The lock's copy of the auth key; the SDK's AesCipher carries the same (placeholder) bytes. */
    private static final byte[] AUTH_KEY = new byte[16];

    private static UUID uuid(String short16) {
        return UUID.fromString("A000" + short16 + BASE);
    }

    // ---- what a test may set or read
    public final String mac;
    public String name = "zallerex";
    public String bikeId = "12345";
    public String model = "ZX2000";
    public int status = 33;
    public int rssi = -50;
    /** Text the lock answers an unlock command with (sent in parts, like the app's). */
    public String reply = "A1B2C3D4E5F60718293A";
    public String firmware = "1.0.3";
    /** OTA_RSP code for an OTA request: 1 accepted, 4 accepted after a restart, 2/3/5 refused. */
    public int otaResponse = 1;
    /** The firmware version after a verified OTA image. */
    public String firmwareAfterOta;
    /** Serve the auth service (the SDK authenticates only then). */
    public boolean withAuth = true;
    /** OTA data packets (by sequence number) whose first copy the lock ignores, as if lost on air. */
    public final java.util.Set<Integer> otaLost = new java.util.HashSet<>();

    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
    private final List<Integer> operations = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> otaPacketsIn = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean unlocked = false;
    private volatile boolean connected = false;
    private volatile boolean authed = false;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattService[] services;
    private byte[] random;
    private String[] incoming;
    private boolean awaitingAnswer = false;
    private byte[] otaImage;
    private int otaSize, otaCrc, otaPackets;
    private boolean otaVerified = false;
    private final Runnable advertiseTick = new Runnable() {
        @Override
        public void run() {
            advertiseToLeScanCallbacks();
            main.postDelayed(this, 500);
        }
    };

    private LockStandIn(Context context, String mac) {
        this.context = context;
        this.mac = mac;
        this.adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        this.device = adapter.getRemoteDevice(mac);
    }

    /**
     * Turns Bluetooth LE on for the app (feature, permissions, adapter) and puts a lock with this
     * MAC in range. It resets the SDK's process-wide state (BleManager's instance and BleUtil's
     * link flags), which otherwise lives on from an earlier test in the same sandbox.
     */
    public static LockStandIn install(Context context, String mac) {
        Application application = (Application) context.getApplicationContext();
        ShadowPackageManager pm = Shadow.extract(application.getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        pm.setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        ShadowApplication shadowApp = Shadow.extract(application);
        shadowApp.grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        resetSdk();
        LockStandIn lock = new LockStandIn(application, mac);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(lock.adapter);
        shadowAdapter.setEnabled(true);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(lock.device);
        shadowDevice.setName(lock.name);
        shadowDevice.setGattConnectionInterceptor(lock::accept);
        lock.powerOn();
        return lock;
    }

    private static void resetSdk() {
        try {
            Class<?> manager = Class.forName("com.zallerex.blesdk.impl.BleManager");
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            Object old = instance.get(null);
            if (old != null) {
                // The process-wide LocalBroadcastManager outlives a test: an earlier test's manager
                // would otherwise still answer this test's GATT events.
                Field context = manager.getDeclaredField("context");
                Field receiver = manager.getDeclaredField("receiver");
                context.setAccessible(true);
                receiver.setAccessible(true);
                if (context.get(old) != null) {
                    LocalBroadcastManager.getInstance((Context) context.get(old))
                            .unregisterReceiver((BroadcastReceiver) receiver.get(old));
                }
            }
            instance.set(null, null);
            Class<?> util = Class.forName("com.zallerex.blesdk.common.BleUtil");
            Class<?> state = Class.forName("com.zallerex.blesdk.common.BleUtil$connState");
            Method setState = util.getMethod("setConnectionState", state);
            setState.invoke(null, state.getEnumConstants()[0]);
            util.getMethod("setAuthed", boolean.class).invoke(null, false);
            util.getMethod("setCommandReady", boolean.class).invoke(null, false);
            util.getMethod("setScanning", boolean.class).invoke(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts advertising: every LE scan started from now on sees the lock. */
    public void powerOn() {
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
            shadowScanner.addScanResult(scanResult());
        }
        main.removeCallbacks(advertiseTick);
        main.post(advertiseTick);
    }

    /** The advertisement (scan record) the lock sends: flags, then one manufacturer AD structure. */
    public byte[] advertisement() {
        byte[] data = new byte[31];
        data[0] = 0x02;
        data[1] = 0x01;
        data[2] = 0x06;
        data[3] = 0x1B;
        data[4] = (byte) 0xFF;
        for (int i = 0; i < 6; i++) {
            int code = CHECK_OFFSETS[i] + status;
            if (code > 126) {
                code -= 95;
            } else if (code < 32) {
                code += 95;
            }
            data[5 + i] = (byte) code;
        }
        data[13] = (byte) status;
        data[14] = 0;
        data[15] = 0;
        byte[] modelBytes = model.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(modelBytes, 0, data, 17, Math.min(6, modelBytes.length));
        byte[] id = bikeId.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 5 && i < id.length; i++) {
            data[23 + i] = (byte) ((id[i] + status) & 0xFF);
        }
        return data;
    }

    private ScanResult scanResult() {
        byte[] bytes = advertisement();
        return new ScanResult(device, ScanRecord.parseFromBytes(bytes), rssi, SystemClock.elapsedRealtimeNanos());
    }

    private void advertiseToLeScanCallbacks() {
        if (connected) {
            return;
        }
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowAdapter.getLeScanCallbacks())) {
            callback.onLeScan(device, rssi, advertisement());
        }
    }

    // ---- GATT server side

    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        app = shadowGatt.getGattCallback();
        services = buildServices();
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    shadowGatt.allowCharacteristicNotification(c);
                }
            }
        }
        final BluetoothGattCallback appCallback = app;
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    onLinkLost();
                }
                appCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                appCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                appCallback.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
                appCallback.onCharacteristicWrite(g, c, status);
                onWrite(c.getUuid(), value);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                appCallback.onDescriptorWrite(g, d, status);
            }
        });
        // The lock takes the connection a moment later, as a device does.
        main.post(() -> {
            connected = true;
            shadowGatt.notifyConnection(mac);
        });
    }

    private BluetoothGattService[] buildServices() {
        List<BluetoothGattService> list = new ArrayList<>();
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        BluetoothGattService info = service(INFO);
        info.addCharacteristic(characteristic(uuid("A5E0"), read, advertisingData()));
        info.addCharacteristic(characteristic(uuid("A5E1"), read, new byte[]{0x14, 0x07, 0x39, 0x30, 0x03, 0x01, 0x02, 0x00}));
        info.addCharacteristic(characteristic(uuid("A5E2"), read, firmware.getBytes(StandardCharsets.UTF_8)));
        info.addCharacteristic(characteristic(uuid("A5E3"), read, bootInfo()));
        info.addCharacteristic(characteristic(uuid("A5E4"), read, new byte[]{0x01, 0x10, 0x03, 0x00, 0x00, 0x00, 0x02, 0x01, 0x64, 0x00, unlocked ? (byte) 1 : 0, 0x00}));
        info.addCharacteristic(characteristic(uuid("A5E5"), read, name.getBytes(StandardCharsets.UTF_8)));
        list.add(info);
        if (withAuth) {
            list.add(pair(AUTH, AUTH_W, AUTH_N, write, notify));
        }
        list.add(pair(UART, UART_W, UART_N, write, notify));
        BluetoothGattService time = service(TIME);
        // This stub reads the clock once, when the connection is accepted, and never updates or
        // notifies it, so later reads return the connection time. A device serving the Bluetooth
        // Current Time characteristic reports the current time at each read.
        time.addCharacteristic(characteristic(CLOCK, read | write | notify, clock()));
        list.add(time);
        list.add(pair(OP, OP_W, OP_N, write, notify));
        list.add(pair(LOG, LOG_W, LOG_N, write, notify));
        list.add(pair(OTA, OTA_W, OTA_N, write, notify));
        return list.toArray(new BluetoothGattService[0]);
    }

    private static BluetoothGattService service(UUID uuid) {
        return new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    private static BluetoothGattService pair(UUID service, UUID w, UUID n, int write, int notify) {
        BluetoothGattService s = service(service);
        s.addCharacteristic(characteristic(w, write, null));
        s.addCharacteristic(characteristic(n, notify, null));
        return s;
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        if (value != null) {
            c.setValue(value);
        }
        return c;
    }

    private byte[] advertisingData() {
        return Arrays.copyOfRange(advertisement(), 5, 22);
    }

    /** 15 bytes: product code, hardware "H1", model "ZX2", firmware as three numbers, serial "001". */
    private byte[] bootInfo() {
        String[] parts = firmware.split("\\.");
        byte[] b = new byte[15];
        b[0] = 0x5A;
        b[1] = 0x58;
        b[2] = 0x01;
        b[3] = 0x00;
        b[4] = 'H';
        b[5] = '1';
        b[6] = 'Z';
        b[7] = 'X';
        b[8] = '2';
        for (int i = 0; i < 3; i++) {
            b[9 + i] = (byte) (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        b[12] = '0';
        b[13] = '0';
        b[14] = '1';
        return b;
    }

    /** Current Time layout: year LE16, month, day, hour, minute, second, weekday, fractions, reason. */
    private static byte[] clock() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int year = now.get(java.util.Calendar.YEAR);
        int weekday = (now.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return new byte[]{(byte) year, (byte) (year >> 8), (byte) (now.get(java.util.Calendar.MONTH) + 1),
                (byte) now.get(java.util.Calendar.DAY_OF_MONTH), (byte) now.get(java.util.Calendar.HOUR_OF_DAY),
                (byte) now.get(java.util.Calendar.MINUTE), (byte) now.get(java.util.Calendar.SECOND),
                (byte) weekday, 0, 0};
    }

    private BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** Sends a notification, if the app enabled them on that characteristic. */
    private void notifyApp(UUID uuid, byte[] value) {
        final BluetoothGatt target = gatt;
        main.post(() -> {
            BluetoothGattCharacteristic c = find(uuid);
            if (!connected || target != gatt || c == null) {
                return;
            }
            BluetoothGattDescriptor cccd = c.getDescriptor(CCCD);
            if (cccd == null || !Arrays.equals(cccd.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                log.add("notification dropped (not enabled) on " + uuid);
                return;
            }
            c.setValue(value);
            app.onCharacteristicChanged(target, c);
        });
    }

    private synchronized void onWrite(UUID uuid, byte[] value) {
        if (AUTH_W.equals(uuid)) {
            onAuthWrite(value);
        } else if (UART_W.equals(uuid)) {
            if (withAuth && !authed) {
                log.add("uart write before auth ignored");
                return;
            }
            onUartWrite(value);
        } else if (OP_W.equals(uuid) && value.length > 0) {
            operations.add(value[0] & 0xFF);
            notifyApp(OP_N, new byte[]{value[0], 0x01});
        } else if (LOG_W.equals(uuid) && value.length > 0) {
            notifyApp(LOG_N, new byte[]{value[0], 0x00, 0x01, 0x02, 0x03});
        } else if (OTA_W.equals(uuid) && value.length > 0) {
            onOtaWrite(value);
        }
    }

    private void onAuthWrite(byte[] value) {
        if (value.length == 0) {
            return;
        }
        if (value[0] == 0x01) {
            random = new byte[16];
            new java.security.SecureRandom().nextBytes(random);
            byte[] out = new byte[17];
            out[0] = 0x02;
            System.arraycopy(random, 0, out, 1, 16);
            notifyApp(AUTH_N, out);
        } else if (value[0] == 0x03 && value.length >= 17 && random != null) {
            authed = Arrays.equals(Arrays.copyOfRange(value, 1, 17), aes(random));
            log.add("auth " + (authed ? "ok" : "failed"));
            notifyApp(AUTH_N, new byte[]{0x04, (byte) (authed ? 1 : 0)});
        }
    }

    private static byte[] aes(byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AUTH_KEY, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parts are "count, index, text", count and index one decimal digit each. */
    private void onUartWrite(byte[] value) {
        String part = new String(value, StandardCharsets.UTF_8);
        if (part.length() < 2) {
            return;
        }
        int count = part.charAt(0) - '0';
        int index = part.charAt(1) - '0';
        if (count <= 0 || count > 9 || index < 0 || index >= count) {
            return;
        }
        if (incoming == null || incoming.length != count) {
            incoming = new String[count];
        }
        incoming[index] = part.substring(2);
        StringBuilder text = new StringBuilder();
        for (String s : incoming) {
            if (s == null) {
                return;
            }
            text.append(s);
        }
        incoming = null;
        if (awaitingAnswer) {
            awaitingAnswer = false;
            answers.add(text.toString());
            log.add("server answer: " + text);
            return;
        }
        commands.add(text.toString());
        unlocked = true;
        log.add("command: " + text + " -> unlocked");
        awaitingAnswer = true;
        int parts = (reply.length() + 17) / 18;
        for (int i = 0; i < reply.length(); i += 18) {
            String chunk = parts + "" + (i / 18) + reply.substring(i, Math.min(i + 18, reply.length()));
            notifyApp(UART_N, chunk.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void onOtaWrite(byte[] v) {
        switch (v[0]) {
            case 0x01: // OTA_REQ
                notifyApp(OTA_N, new byte[]{0x02, (byte) otaResponse});
                break;
            case 0x03: // OTA_INFO: size LE32, crc LE16
                if (v.length < 7) {
                    return;
                }
                otaSize = (v[1] & 0xFF) | (v[2] & 0xFF) << 8 | (v[3] & 0xFF) << 16 | (v[4] & 0xFF) << 24;
                otaCrc = (v[5] & 0xFF) | (v[6] & 0xFF) << 8;
                otaImage = new byte[otaSize];
                otaPackets = 0;
                otaVerified = false;
                notifyApp(OTA_N, new byte[]{0x04, 0x00, 0x00});
                break;
            case 0x05: { // OTA_DATA: seq LE16, 16 bytes
                if (otaImage == null || v.length < 3) {
                    return;
                }
                int seq = (v[1] & 0xFF) | (v[2] & 0xFF) << 8;
                otaPacketsIn.add(v);
                if (otaLost.remove(seq)) {
                    return;
                }
                int offset = seq * 16;
                if (offset < otaSize) {
                    System.arraycopy(v, 3, otaImage, offset, Math.min(v.length - 3, otaSize - offset));
                }
                otaPackets++;
                int next = seq + 1;
                notifyApp(OTA_N, new byte[]{0x04, (byte) next, (byte) (next >> 8)});
                break;
            }
            case 0x06: // OTA_END
                otaVerified = otaImage != null && crc16(otaImage) == otaCrc;
                log.add("ota image " + otaSize + " bytes, " + otaPackets + " packets, crc " + (otaVerified ? "ok" : "bad"));
                notifyApp(OTA_N, new byte[]{0x07, (byte) (otaVerified ? 1 : 0)});
                break;
            default:
                break;
        }
    }

    /** CRC-16/CCITT (0x1021, start 0xFFFF), the check the lock runs over an OTA image. */
    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    private synchronized void onLinkLost() {
        connected = false;
        authed = false;
        awaitingAnswer = false;
        incoming = null;
        if (otaVerified) {
            // The lock restarts on its new firmware.
            firmware = firmwareAfterOta != null ? firmwareAfterOta : nextVersion(firmware);
            otaVerified = false;
            log.add("restarted on firmware " + firmware);
        }
    }

    private static String nextVersion(String version) {
        String[] parts = version.split("\\.");
        parts[parts.length - 1] = String.valueOf(Integer.parseInt(parts[parts.length - 1]) + 1);
        return String.join(".", parts);
    }

    // ---- for tests

    public List<String> getCommands() {
        return new ArrayList<>(commands);
    }

    public List<String> getAnswers() {
        return new ArrayList<>(answers);
    }

    public List<Integer> getOperations() {
        return new ArrayList<>(operations);
    }

    /** The OTA data packets the lock received, lost ones included, in order. */
    public List<byte[]> getOtaPackets() {
        return new ArrayList<>(otaPacketsIn);
    }

    public List<String> getLog() {
        return new ArrayList<>(log);
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /**
     * Runs the main looper (fake time, 50 ms a step) until the condition holds or realMillis of
     * real time pass; the SDK's scan runs on its own thread, hence the real-time bound.
     */
    public static boolean runUntil(BooleanSupplier condition, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            ((ShadowLooper) Shadow.extract(Looper.getMainLooper())).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return condition.getAsBoolean();
            }
        }
        return condition.getAsBoolean();
    }
}
