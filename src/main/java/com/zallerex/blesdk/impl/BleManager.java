/*
 * Each public call checks the link, stores a handler under the lowercased UUID of the
 * characteristic that will answer, starts a BleRequest timer and writes or reads through the
 * BleConnection. The receiver then routes each GATT broadcast either to a fixed handler (auth,
 * uart, OTA) or to the handler waiting in one of the three pending maps. The link and command
 * flags live in BleUtil, which these steps set and read. Only one link timer and one unlock timer
 * run at a time, because each start cancels the one before it.
 */
package com.zallerex.blesdk.impl;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import app.ble.device.AdvertisingData;
import app.ble.device.BootInfo;
import app.ble.device.ConnectParams;
import app.ble.device.DeviceClock;
import app.ble.device.DeviceInfo;
import app.ble.device.DeviceName;
import app.ble.device.DeviceStatus;
import app.ble.device.Firmware;
import app.ble.device.Payload;
import app.ble.device.RawBlock;
import app.ble.device.RawData;
import app.ble.device.RawPayload;
import app.ble.device.TextValue;
import app.ble.device.VersionInfo2;
import app.sdk.ble.device.TxRecord;
import ble.callback.FailCallback;
import ble.callback.ProgressCallback;
import ble.callback.ResultCallback;
import ble.callback.SimpleCallback;
import ble.callback.VoidCallback;
import ble.callback.typed.EmptyCallback;
import ble.callback.typed.ObjectCallback;
import ble.client.BleRecordApi;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleState;
import com.zallerex.blesdk.common.BleUtil;
import com.zallerex.blesdk.common.BleUuids;
import com.zallerex.blesdk.common.FailResponse;
import com.zallerex.blesdk.common.LogType;
import com.zallerex.blesdk.common.OpType;
import com.zallerex.blesdk.common.OtaInfo;
import com.zallerex.blesdk.common.TimerType;
import com.zallerex.blesdk.common.TxRecType;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The SDK's one implementation of BleRecordApi. It owns the BleHost, the BleConnection, the
 * GattProfileInitializer of the current link and the OtaSender, listens to BleHost's local
 * broadcasts and drives the link from them: scan, connect, discover the services, authenticate
 * (when the lock has the auth service), then reads, commands, text exchanges over the uart
 * service and OTA. The broadcasts arrive on the main thread, so every step runs there.
 * <p>
 * Frames on the auth service: the app writes [0x01] to ask for a random number, the lock notifies
 * [0x02, 16 random bytes], the app writes buildAuthFrame of those bytes ([0x03, AES]), the lock
 * notifies [0x04, 0x01] when they match (anything else fails). Text over the uart service goes in
 * splitIntoChunks parts ("count, index, up to 18 characters") in both directions.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleManager implements BleRecordApi {
    /**
     * First bytes of the auth frames on the auth characteristic; the app's own 0x03 frame comes
     * from BleUtil.buildAuthFrame.
     */
    static final byte AUTH_REQUEST_RANDOM = 0x01;
    static final byte AUTH_RANDOM = 0x02;
    static final byte AUTH_RESULT = 0x04;
    /**
     * Single-byte frame written to the OTA characteristic at the start of startOta.
     */
    static final byte OTA_REQ = 0x01;
    /**
     * First bytes of the transaction-record requests on the log service (LogType uses 0 to 2).
     */
    static final byte TX_RECORDS = 0x10;
    /**
     * In each of these requests, frame appends the argument text as UTF-8 after the first byte.
     */
    static final byte TX_RECORDS_BY_RANGE = 0x11;
    static final byte TX_RECORDS_PAGED = 0x12;
    static final byte TX_RECORDS_ALL = 0x13;
    static final byte TX_RECORD_DETAIL = 0x14;

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one manager.
     */
    private static BleManager instance;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * Takes one GATT result. Write acknowledgements pass null, because the broadcast carries no
     * value for them.
     */
    private interface ByteHandler {
        void handle(byte[] data);
    }

    /**
     * Set on the first connect call; isLocationReady returns false until then.
     */
    private Context context;
    /**
     * Stays null until connect; most API methods do nothing, or fail the callback, while it is
     * null.
     */
    private BleConnection connection;
    private GattProfileInitializer profile = new GattProfileInitializer();
    private OtaSender otaSender;
    /**
     * Set on each service discovery, true when the lock exposes the auth characteristic.
     */
    private boolean needAuth = false;

    /**
     * What onDeviceFound matches scan results against: a MAC address, or a bike id compared with
     * the advertised name.
     */
    private String targetKey;
    private boolean targetByMac;
    /**
     * Set once connectGatt2 has been asked for this attempt, so later scan results are ignored;
     * isScanStopped also reads it.
     */
    private boolean gattRequested = false;
    /**
     * Set by disconnect so the disconnect broadcast that follows neither reports failure nor
     * starts an OTA reconnect.
     */
    private boolean userDisconnect = false;

    private VoidCallback connectCallback;
    private FailCallback txCallback;
    private FailCallback txRecCallback;
    private ProgressCallback otaCallback;
    /**
     * Used when requestDeviceInfo gets a null callback. Its failures go to getOtaCallbackAlt,
     * meaning the OTA callback during an update and the connect callback otherwise.
     */
    private final EmptyCallback defaultStateCallback = new EmptyCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public String transform(String json) {
            return json;
        }

        @Override
        public void onFail(FailResponse error) {
            FailCallback callback = getOtaCallbackAlt();
            if (callback != null) {
                callback.onFail(error);
            }
        }
    };
    private EmptyCallback stateCallback = defaultStateCallback;

    /**
     * Timer for the current link step (scan, GATT connect, auth). Link failures and timeouts all
     * end in failLink.
     */
    private BleRequest linkRequest;
    /**
     * Timer for the lock's answer during uart exchanges and OTA; setUnlockRequest replaces it.
     */
    private BleRequest unlockRequest;
    private final PowerRequest powerRequest = new PowerRequest();
    private final OtaWriter writer = new OtaWriter();
    private byte[] otaData;
    private String otaVersion;
    private int alignedSeqNum;

    /**
     * Handlers keyed by lowercased UUID, one per characteristic. A second request on the same
     * characteristic replaces the first handler, so only the latest one hears the result.
     */
    private final Map<String, ByteHandler> pendingReads = new HashMap<>();
    private final Map<String, ByteHandler> pendingWrites = new HashMap<>();
    private final Map<String, ByteHandler> pendingNotifications = new HashMap<>();

    /**
     * Chunks of the outgoing text; each write acknowledgement on the uart characteristic sends the
     * next one.
     */
    private final LinkedList<byte[]> uartQueue = new LinkedList<>();
    private ResultCallback<String> uartCallback;
    private boolean uartExpectReply;
    private SimpleCallback uartPartialListener;
    /**
     * Reply parts indexed by their part number; a slot stays null until that part arrives.
     */
    private String[] replyParts;

    private BleManager() {
    }

    /**
     * Registered through LocalBroadcastManager on the first connect; each action is handed to its
     * step below.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            String address = intent.getStringExtra(BleHost.EXTRA_ADDRESS);
            String uuid = intent.getStringExtra(BleHost.EXTRA_UUID);
            if (BleHost.ACTION_DEVICE_FOUND.equals(action)) {
                onDeviceFound((BluetoothDevice) intent.getParcelableExtra(BleHost.EXTRA_DEVICE),
                        intent.getByteArrayExtra(BleHost.EXTRA_SCAN_RECORD));
            } else if (BleHost.ACTION_GATT_CONNECTED.equals(action)) {
                onGattConnected(address);
            } else if (BleHost.ACTION_SERVICE_DISCOVERED.equals(action)) {
                onServicesDiscovered(address);
            } else if (BleHost.ACTION_GATT_DISCONNECTED.equals(action)) {
                onGattDisconnected(address);
            } else if (BleHost.ACTION_CHARACTERISTIC_READ.equals(action)) {
                // The stored handler is removed before it runs, so a repeated read broadcast
                // reaches nobody.
                ByteHandler handler = pendingReads.remove(uuid.toLowerCase());
                if (handler != null) {
                    handler.handle(intent.getByteArrayExtra(BleHost.EXTRA_VALUE));
                }
            } else if (BleHost.ACTION_CHARACTERISTIC_WRITE.equals(action)) {
                onCharacteristicWrite(uuid);
            } else if (BleHost.ACTION_CHARACTERISTIC_CHANGED.equals(action)) {
                onCharacteristicChanged(uuid, intent.getByteArrayExtra(BleHost.EXTRA_VALUE));
            }
        }
    };

    // ------------------------------------------------------------------ link

    @Override
    public void connect(Context ctx, boolean autoConnect, VoidCallback callback) {
        // Only the first call builds the connection and registers the receiver; later calls reuse
        // both and ignore ctx.
        if (connection == null) {
            // The application context is kept where available, since the singleton outlives any
            // Activity passed in.
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            connection = new BleConnection(new BleHost(context));
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, BleHost.createIntentFilter());
        }
        // With the adapter off, the scanning flag is cleared and the callback fails at once.
        if (!connection.isAdapterEnabled()) {
            BleUtil.setScanning(false);
            if (callback != null) {
                callback.onFail(FailResponse.NOT_READY_FOR_CONN_MSG);
            }
            return;
        }
        BleUtil.setScanning(true);
        // autoConnect only starts a scan; success is reported as soon as the adapter is on, not
        // once a lock is found.
        if (autoConnect) {
            connection.startScan();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void connectFromActivity(Activity activity, boolean autoConnect, VoidCallback callback) {
        connect(activity, autoConnect, callback);
    }

    /**
     * Connects to the lock whose MAC (or 10-character bike id) is the key; the callback hears once
     * the link is ready for commands (authenticated where the lock asks for it).
     */
    @Override
    public void subscribe(String key, VoidCallback callback) {
        if (connection == null || !connection.isAdapterEnabled()) {
            if (callback != null) {
                callback.onFail(FailResponse.NOT_READY_FOR_CONN_MSG);
            }
            return;
        }
        // A key that passes the MAC check connects by address; anything else is treated as a bike
        // id.
        boolean byMac = BleUtil.isValidMac(key);
        // Already linked to this same MAC: succeed without a new link. Bike-id keys always start a
        // new attempt.
        if (BleUtil.isConnected() && byMac && key.equalsIgnoreCase(connection.getDeviceAddress())) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // When the validator refuses, subscribe returns before touching any link state.
        if (byMac ? !BleUtil.validateMacForConnect(key, callback) : !BleUtil.validateBikeIdAndConnection(key, callback)) {
            return;
        }
        // The same callback hears both the link result and later transfer failures read through
        // getTxCallback.
        connectCallback = callback;
        txCallback = callback;
        startLink(key, byMac);
    }

    private void startLink(String key, boolean byMac) {
        targetKey = key;
        targetByMac = byMac;
        gattRequested = false;
        userDisconnect = false;
        // The scan timer starts only when this call moved the state from NOT_CONNECTED to
        // CONNECTING, so an attempt already running keeps its own timer.
        boolean idle = BleUtil.getConnectionState() == BleUtil.connState.NOT_CONNECTED;
        if (byMac) {
            connection.connectWithMac(key);
        } else {
            connection.connectWithId(key);
        }
        if (idle && BleUtil.getConnectionState() == BleUtil.connState.CONNECTING) {
            startLinkTimer(TimerType.SCAN);
        }
    }

    private void startLinkTimer(TimerType type) {
        cancelLinkTimer();
        // When this timer fires, failLink runs; setTimerType tells BleRequest which step it
        // covers.
        linkRequest = new BleRequest(BleRequest.STAGE_ZERO, new FailCallback() {
            @Override
            public void onFail(FailResponse error) {
                failLink(error);
            }
        }).setTimerType(type);
        linkRequest.start();
    }

    private void cancelLinkTimer() {
        if (linkRequest != null) {
            linkRequest.cancelTimer();
            linkRequest = null;
        }
    }

    /**
     * Closes the GATT if one is open, resets the state and reports the error once.
     */
    private void failLink(FailResponse error) {
        cancelLinkTimer();
        String mac = connection.getDeviceAddress();
        if (mac != null && connection.getGatt(mac) != null) {
            connection.disconnectGatt(mac);
        }
        BleUtil.setConnectionState(BleUtil.connState.NOT_CONNECTED);
        // While the lock restarts during OTA, link errors go to the OTA callback; otherwise they
        // go to the subscribe callback.
        FailCallback callback = isOtaRestart() ? otaCallback : connectCallback;
        if (callback != null) {
            callback.onFail(error);
        }
    }

    private boolean isOtaRestart() {
        BleState state = connection.getState();
        return state == BleState.OTA_PRE_SEND_RESTART || state == BleState.OTA_POST_SEND_RESTART;
    }

    private void onDeviceFound(BluetoothDevice device, byte[] scanRecord) {
        // Results count only while an attempt is scanning and no GATT connect has been asked for
        // yet.
        if (device == null || gattRequested || targetKey == null
                || BleUtil.getConnectionState() != BleUtil.connState.CONNECTING) {
            return;
        }
        boolean match;
        if (targetByMac) {
            match = targetKey.equalsIgnoreCase(device.getAddress());
        } else {
            // In bike-id mode the name comes from the parsed advertising data; a record that
            // cannot be parsed never matches.
            ConnectParams params = scanRecord == null ? null : BleUtil.parseAdvInfo(scanRecord);
            match = params != null && targetKey.equals(params.deviceName);
        }
        if (!match) {
            return;
        }
        // Set before stopScan, so results already queued return early.
        gattRequested = true;
        connection.stopScan();
        connection.setMacAddress(device.getAddress());
        // A fresh link timer with no type now covers the GATT connect and service discovery.
        startLinkTimer(null);
        if (!connection.connectGatt2(device.getAddress())) {
            failLink(FailResponse.GATT_NOT_AVAILABLE_MSG);
        }
    }

    private void onGattConnected(String address) {
        // Broadcasts for any address other than the chosen device are ignored.
        if (address == null || !address.equals(connection.getDeviceAddress())) {
            return;
        }
        if (!connection.discoverServices(address)) {
            failLink(FailResponse.GATT_NO_SERVICE_MSG);
        }
    }

    private void onServicesDiscovered(String address) {
        if (address == null || !address.equals(connection.getDeviceAddress())) {
            return;
        }
        cancelLinkTimer();
        // A new link gets a new profile, so no characteristic of an earlier GATT stays cached.
        profile = new GattProfileInitializer();
        profile.discoverServices();
        profile.initAuthGattProfile();
        // Locks without the auth characteristic skip straight to onLinkReady.
        needAuth = profile.getAuthCharacteristic1() != null;
        if (needAuth) {
            BleUtil.setAuthed(false);
            BleUtil.setCommandReady(false);
            // This timer covers the whole exchange, from the random-number request to the result
            // notification.
            startLinkTimer(null);
            if (!write(profile.getAuthCharacteristic1(), new byte[]{AUTH_REQUEST_RANDOM})) {
                failLink(FailResponse.AUTH_REQ_RAND_NUM_FAIL_MSG);
            }
        } else {
            onLinkReady();
        }
    }

    private void onAuthReply(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if (data[0] == AUTH_RANDOM) {
            // 17 is the opcode plus 16 random bytes; a shorter frame fails the link.
            if (data.length < 17) {
                failLink(FailResponse.AUTH_REQ_RAND_NUM_FAIL_MSG);
                return;
            }
            write(profile.getAuthCharacteristic1(), BleUtil.buildAuthFrame(BleUtil.copyKeyBytes(data)));
        } else if (data[0] == AUTH_RESULT) {
            cancelLinkTimer();
            // Only [0x04, 0x01] succeeds; a result frame with another second byte, or none, fails
            // the link. Frames with other first bytes are ignored.
            if (data.length > 1 && data[1] == 1) {
                BleUtil.setAuthed(true);
                onLinkReady();
            } else {
                failLink(FailResponse.AUTH_FAIL_MSG);
            }
        }
    }

    /**
     * Marks the link usable and sets up the uart service. During an OTA restart the update resumes
     * here instead of calling the connect callback.
     */
    private void onLinkReady() {
        cancelLinkTimer();
        BleUtil.setConnectionState(BleUtil.connState.CONNECTED);
        BleUtil.setCommandReady(true);
        profile.initUartService();
        if (isOtaRestart()) {
            profile.initOtaService();
            otaSender.startOta();
            return;
        }
        if (connectCallback != null) {
            connectCallback.onSuccess();
        }
    }

    private void onGattDisconnected(String address) {
        // Read before the state is reset, so only a drop during linking fails the connect
        // callback.
        boolean linking = BleUtil.getConnectionState() == BleUtil.connState.CONNECTING;
        BleUtil.setConnectionState(BleUtil.connState.NOT_CONNECTED);
        BleUtil.setAuthed(false);
        BleUtil.setCommandReady(false);
        cancelLinkTimer();
        cancelUnlockRequest();
        // The handlers are dropped, but the reply timers started with them are not held here, so
        // each waiting call still ends through its own timer.
        pendingReads.clear();
        pendingWrites.clear();
        pendingNotifications.clear();
        // The disconnected address is a MAC, so the restarted lock is found again by address. No
        // callback hears this drop.
        if (isOtaRestart() && !userDisconnect && address != null) {
            // The lock restarts during an OTA update: connect again once it advertises.
            BleLogger.log("OTA restart, reconnecting to " + address);
            startLink(address, true);
            return;
        }
        if (linking && !userDisconnect && connectCallback != null) {
            connectCallback.onFail(FailResponse.DISCONNECT_MSG);
        }
        // An unfinished text exchange fails unless the user asked for the disconnect.
        if (uartCallback != null && !userDisconnect) {
            failUart(FailResponse.DISCONNECT_MSG);
        }
    }

    @Override
    public void disconnect(String key) {
        if (connection == null) {
            return;
        }
        // Set first, so the disconnect broadcast that follows skips failure callbacks and the OTA
        // reconnect.
        userDisconnect = true;
        cancelLinkTimer();
        cancelUnlockRequest();
        powerRequest.cancel();
        // Cleared so an interrupted text exchange calls back nothing.
        uartCallback = null;
        String mac = connection.getDeviceAddress();
        if (mac != null && connection.getGatt(mac) != null) {
            connection.disconnectGatt(mac);
        } else if (BleUtil.getConnectionState() == BleUtil.connState.CONNECTING) {
            connection.stopScan();
        }
        BleUtil.setConnectionState(BleUtil.connState.NOT_CONNECTED);
        BleUtil.setCommandReady(false);
    }

    // ------------------------------------------------------------------ GATT helpers

    private boolean write(BluetoothGattCharacteristic characteristic, byte[] value) {
        // Returns false for a missing characteristic or when the connection does not take the
        // write.
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(value);
        return connection.writeCharacteristic(connection.getDeviceAddress(), characteristic);
    }

    /**
     * The lowercased UUID string; broadcasts are lowercased the same way before lookup.
     */
    private static String key(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid().toString().toLowerCase();
    }

    /**
     * Shared reply timer for read, writeThenRead and request; expiry goes straight to the caller's
     * callback.
     */
    private BleRequest startReplyTimer(FailCallback callback) {
        BleRequest request = new BleRequest(BleRequest.STAGE_TWO, callback);
        request.start();
        return request;
    }

    /**
     * Validates the link, starts the reply timer, stores the handler and reads. If the read cannot
     * start, the handler and timer are undone and the callback fails.
     */
    private void read(BluetoothGattCharacteristic characteristic, FailCallback callback, ByteHandler onValue) {
        if (connection == null || !BleUtil.validateMacForCommand(connection.getDeviceAddress(), callback)) {
            return;
        }
        if (characteristic == null) {
            callback.onFail(FailResponse.SERVICE_NOT_READY_MSG);
            return;
        }
        final BleRequest timer = startReplyTimer(callback);
        // The timer is cancelled before onValue runs, so a late expiry cannot follow a success.
        pendingReads.put(key(characteristic), data -> {
            timer.cancelTimer();
            onValue.handle(data);
        });
        if (!connection.readCharacteristic(connection.getDeviceAddress(), characteristic)) {
            pendingReads.remove(key(characteristic));
            timer.cancelTimer();
            callback.onFail(FailResponse.NOT_READY_FOR_CMD_MSG);
        }
    }

    /**
     * Two steps: the write acknowledgement starts a read of the same characteristic. writeClock
     * uses this to get back the clock after setting it.
     */
    private void writeThenRead(BluetoothGattCharacteristic characteristic, byte[] value, FailCallback callback, ByteHandler onValue) {
        if (connection == null || !BleUtil.validateMacForCommand(connection.getDeviceAddress(), callback)) {
            return;
        }
        if (characteristic == null) {
            callback.onFail(FailResponse.SERVICE_NOT_READY_MSG);
            return;
        }
        final BleRequest timer = startReplyTimer(callback);
        pendingWrites.put(key(characteristic), written -> {
            timer.cancelTimer();
            // The read starts its own reply timer for the second step.
            read(characteristic, callback, onValue);
        });
        if (!write(characteristic, value)) {
            pendingWrites.remove(key(characteristic));
            timer.cancelTimer();
            callback.onFail(FailResponse.NOT_READY_FOR_CMD_MSG);
        }
    }

    /**
     * Writes the request and hands the next notification of the reply characteristic on.
     */
    private void request(BluetoothGattCharacteristic writeTo, BluetoothGattCharacteristic replyFrom, byte[] value,
                         FailCallback callback, ByteHandler onReply) {
        if (connection == null || !BleUtil.validateMacForCommand(connection.getDeviceAddress(), callback)) {
            return;
        }
        if (writeTo == null || replyFrom == null) {
            callback.onFail(FailResponse.SERVICE_NOT_READY_MSG);
            return;
        }
        final BleRequest timer = startReplyTimer(callback);
        // Keyed by the reply characteristic, since the answer arrives as a notification there
        // rather than on writeTo.
        pendingNotifications.put(key(replyFrom), data -> {
            timer.cancelTimer();
            onReply.handle(data);
        });
        if (!write(writeTo, value)) {
            pendingNotifications.remove(key(replyFrom));
            timer.cancelTimer();
            callback.onFail(FailResponse.NOT_READY_FOR_CMD_MSG);
        }
    }

    /**
     * For example, frame(0x11, "5-9") gives [0x11, '5', '-', '9'], four bytes; null text gives the
     * single first byte.
     */
    private static byte[] frame(byte first, String text) {
        byte[] body = text == null ? new byte[0] : text.getBytes(Charset.forName("UTF-8"));
        byte[] out = new byte[body.length + 1];
        out[0] = first;
        System.arraycopy(body, 0, out, 1, body.length);
        return out;
    }

    private void onCharacteristicWrite(String uuid) {
        if (uuid == null) {
            return;
        }
        // While a text exchange is open, acknowledgements on the uart write characteristic advance
        // the chunk queue instead of the pending map.
        if (BleUuids.UUID_FEE0.equalsIgnoreCase(uuid) && uartCallback != null) {
            writeNextChunk();
            return;
        }
        ByteHandler handler = pendingWrites.remove(uuid.toLowerCase());
        if (handler != null) {
            handler.handle(null);
        }
    }

    private void onCharacteristicChanged(String uuid, byte[] value) {
        if (uuid == null) {
            return;
        }
        // Auth, uart reply and OTA notifications have fixed handlers; only other UUIDs use the
        // pending map.
        if (BleUuids.UUID_A1E1.equalsIgnoreCase(uuid)) {
            onAuthReply(value);
        } else if (BleUuids.UUID_FEE1.equalsIgnoreCase(uuid)) {
            onUartReply(value);
        } else if (BleUuids.UUID_A2E1.equalsIgnoreCase(uuid)) {
            // Any OTA notification stops the unlock timer; only frames longer than one byte reach
            // the sender.
            cancelUnlockRequest();
            if (otaSender != null && value != null && value.length > 1) {
                otaSender.onOtaResponse(value);
            }
        } else {
            ByteHandler handler = pendingNotifications.remove(uuid.toLowerCase());
            if (handler != null) {
                handler.handle(value);
            }
        }
    }

    // ------------------------------------------------------------------ text over the uart service

    /**
     * Sends text to the lock in splitIntoChunks parts over the uart service, one write after the
     * other. With expectReply the lock's reply, gathered from its parts, goes to onSuccess;
     * without, onSuccess(null) follows the last write. partialListener runs when some but not all
     * parts of the reply came in time (getReceivedData holds them), before onFail.
     */
    public void sendData(String key, String text, boolean expectReply, ResultCallback<String> callback,
                         SimpleCallback partialListener) {
        // Each call replaces the queue, callbacks and reply parts of any exchange still open.
        if (connection == null || !BleUtil.validateMacForCommand(connection.getDeviceAddress(), callback)) {
            return;
        }
        if (profile.getUartCharacteristic1() == null || (expectReply && profile.getUartCharacteristic2() == null)) {
            callback.onFail(FailResponse.SERVICE_NOT_READY_MSG);
            return;
        }
        // Null text is sent as an empty string and split like any other.
        List<byte[]> chunks = BleUtil.splitIntoChunks(text == null ? "" : text);
        uartQueue.clear();
        uartQueue.addAll(chunks);
        uartCallback = callback;
        uartExpectReply = expectReply;
        uartPartialListener = partialListener;
        replyParts = null;
        // The transfer and record-read failure callbacks also point at this exchange.
        txCallback = callback;
        txRecCallback = callback;
        writeNextChunk();
    }

    /**
     * The parts of the lock's reply received so far, in order.
     */
    public String getReceivedData() {
        StringBuilder builder = new StringBuilder();
        if (replyParts != null) {
            for (String part : replyParts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    private void writeNextChunk() {
        // Stops the timer of the previous chunk, or the earlier exchange's timer on the first
        // call.
        cancelUnlockRequest();
        byte[] chunk = uartQueue.poll();
        if (chunk == null) {
            // Queue empty: either wait for the reply under the TX timer, or report success with
            // null now.
            if (uartExpectReply) {
                startUartTimer(TimerType.TX);
            } else {
                finishUart(null);
            }
            return;
        }
        // Started before the write, so a write that goes out but is never acknowledged still times
        // out.
        startUartTimer(TimerType.RX);
        if (!write(profile.getUartCharacteristic1(), chunk)) {
            failUart(FailResponse.CMD_SEND_RX_DATA);
        }
    }

    private void startUartTimer(TimerType type) {
        BleRequest request = new BleRequest(BleRequest.STAGE_TWO, new FailCallback() {
            @Override
            public void onFail(FailResponse error) {
                failUart(error);
            }
        }).setTimerType(type);
        // Only the part-receive timer carries the partial listener, so it runs only when some
        // reply parts arrived.
        if (type == TimerType.TX_PART_RECEIVE) {
            request.setListener(uartPartialListener);
        }
        setUnlockRequest(request);
    }

    /**
     * A part is "count, index, text" with count and index one digit each (fewer than 10 parts).
     */
    private void onUartReply(byte[] value) {
        if (uartCallback == null || !uartExpectReply || value == null) {
            return;
        }
        String part = new String(value, Charset.forName("UTF-8"));
        if (part.length() < 2) {
            return;
        }
        // "31abc" gives count 3, index 1 and text "abc". Bad digits or an index out of range drop
        // the frame.
        int count = part.charAt(0) - '0';
        int index = part.charAt(1) - '0';
        if (count <= 0 || count > 9 || index < 0 || index >= count) {
            return;
        }
        // The array is allocated on the first part or when the count changes; a change drops the
        // earlier parts.
        if (replyParts == null || replyParts.length != count) {
            replyParts = new String[count];
        }
        replyParts[index] = part.substring(2);
        // Any missing part restarts the part-receive timer, so the wait is measured from the
        // latest part.
        for (String received : replyParts) {
            if (received == null) {
                startUartTimer(TimerType.TX_PART_RECEIVE);
                return;
            }
        }
        // All parts are in: the timer stops and the parts are joined in index order.
        cancelUnlockRequest();
        finishUart(getReceivedData());
    }

    private void finishUart(String reply) {
        // Cleared before the call, so the callback may start a new sendData.
        ResultCallback<String> callback = uartCallback;
        uartCallback = null;
        if (callback != null) {
            callback.onSuccess(reply);
        }
    }

    private void failUart(FailResponse error) {
        cancelUnlockRequest();
        ResultCallback<String> callback = uartCallback;
        uartCallback = null;
        if (callback != null) {
            callback.onFail(error);
        }
    }

    // ------------------------------------------------------------------ BleApi

    @Override
    public boolean isBluetoothEnabled() {
        return connection != null && connection.isAdapterEnabled();
    }

    @Override
    public boolean isLocationReady() {
        if (context == null) {
            return false;
        }
        // Either GPS or the network provider being on counts as ready.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void startScan() {
        if (connection != null) {
            connection.startScan();
        }
    }

    @Override
    public void stopScan() {
        if (connection != null) {
            connection.stopScan();
        }
    }

    @Override
    public void sendCommand(String key, int opCode, VoidCallback callback) {
        // The op service is set up before its characteristics are read; they are null if the lock
        // lacks it.
        profile.initOpService();
        // Sends the opcode as one byte. Any notification on the op reply characteristic counts as
        // success, and its content is not examined.
        request(profile.getOpCharacteristic1(), profile.getOpCharacteristic2(), new byte[]{(byte) opCode},
                callback, data -> callback.onSuccess());
    }

    /**
     * Lists the services again; failures reach the callback through getStateCallback.
     */
    @Override
    public void requestDeviceInfo(String key, EmptyCallback callback) {
        // Stored even when the call fails at once, so later getStateCallback users reach the same
        // callback.
        stateCallback = callback != null ? callback : defaultStateCallback;
        if (connection == null) {
            stateCallback.onFail(FailResponse.NOT_READY_FOR_CMD_MSG);
            return;
        }
        profile.discoverServices();
        // Success is reported only when the first info characteristic is found; otherwise this
        // call reports nothing.
        if (profile.getInfoCharacteristic1() != null && callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void startOta(String key, OtaInfo otaInfo, ProgressCallback callback) {
        // Stored before validation, so PowerRequest and getOtaCallbackAlt use this callback for
        // the update.
        otaCallback = callback;
        if (connection == null || !BleUtil.validateMacForCommand(connection.getDeviceAddress(), callback)) {
            return;
        }
        if (otaInfo == null) {
            callback.onFail(FailResponse.OTA_OTA_INVALID_ROM_MSG);
            return;
        }
        if (TextUtils.isEmpty(otaInfo.getName())) {
            callback.onFail(FailResponse.OTA_INVALID_OTA_VERSION_MSG);
            return;
        }
        byte[] data = otaInfo.getData();
        // A PATH rom is loaded from disk here; other types use the bytes carried in OtaInfo.
        if (otaInfo.getRomType() == OtaInfo.RomType.PATH) {
            if (!BleUtil.isNotEmpty(otaInfo.getPath()) || !BleUtil.isFileExists(otaInfo.getPath())) {
                callback.onFail(FailResponse.OTA_INVALID_FILEPATH_MSG);
                return;
            }
            data = loadFile(otaInfo.getPath());
            if (data == null) {
                callback.onFail(FailResponse.OTA_LOAD_FILE_FAIL_MSG);
                return;
            }
        }
        if (data == null || data.length == 0) {
            callback.onFail(FailResponse.OTA_OTA_INVALID_ROM_MSG);
            return;
        }
        otaData = data;
        otaVersion = otaInfo.getName();
        // Rounds up to whole packets: for 1001 bytes and a packet size of 20 this gives 51.
        alignedSeqNum = (data.length + OtaConfig.packetSize - 1) / OtaConfig.packetSize;
        if (otaSender == null) {
            otaSender = new OtaSender(connection);
        }
        // The OTA service must be set up before writer.reset, because reset reads its
        // characteristic from the profile.
        profile.initOtaService();
        writer.reset();
        if (writer.getCharacteristic() == null || profile.getOtaCharacteristic2() == null) {
            callback.onFail(FailResponse.SERVICE_NOT_READY_MSG);
            return;
        }
        // After the request byte, two timers run: the unlock timer for the lock's answer and the
        // PowerRequest limit.
        write(writer.getCharacteristic(), new byte[]{OTA_REQ});
        setUnlockRequest(new BleRequest(BleRequest.STAGE_TWO, callback));
        powerRequest.send();
    }

    /**
     * Reads the whole file into an array sized by its length. Returns null if the stream ends
     * early or reading throws; the exception is logged.
     */
    private static byte[] loadFile(String path) {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return data;
        } catch (Exception e) {
            BleLogger.logError("OTA file: " + e.getMessage());
            return null;
        }
    }

    // ------------------------------------------------------------------ BleRecordApi

    @Override
    public void readDeviceInfo(String key, ResultCallback<AdvertisingData> callback) {
        // Reads the first info characteristic; readRawData reads the same bytes and wraps them as
        // RawData instead.
        read(profile.getInfoCharacteristic1(), callback, data -> callback.onSuccess(new AdvertisingData(data)));
    }

    @Override
    public void readRawData(String key, ResultCallback<RawData> callback) {
        read(profile.getInfoCharacteristic1(), callback, data -> callback.onSuccess(new RawData(data)));
    }

    @Override
    public void readPayload(String key, ResultCallback<Payload> callback) {
        read(profile.getInfoCharacteristic2(), callback, data -> callback.onSuccess(new Payload(data)));
    }

    @Override
    public void readDeviceParams(String key, ResultCallback<DeviceInfo> callback) {
        read(profile.getInfoCharacteristic2(), callback, data -> callback.onSuccess(new DeviceInfo(data)));
    }

    @Override
    public void readFirmware(String key, ResultCallback<Firmware> callback) {
        read(profile.getInfoCharacteristic3(), callback, data -> callback.onSuccess(new Firmware(data)));
    }

    /**
     * The firmware text goes through transform, then onSuccess follows.
     */
    public void readFirmware(String key, EmptyCallback callback) {
        // The callback's transform sees the bytes decoded as UTF-8, and onSuccess carries no
        // value.
        read(profile.getInfoCharacteristic3(), callback, data -> {
            callback.transform(BleUtil.bytesToUtf8(data));
            callback.onSuccess();
        });
    }

    @Override
    public void readStatus(String key, ResultCallback<BootInfo> callback) {
        read(profile.getInfoCharacteristic4(), callback, data -> callback.onSuccess(new BootInfo(data)));
    }

    @Override
    public void readDeviceStatus(String key, ResultCallback<DeviceStatus> callback) {
        read(profile.getInfoCharacteristic5(), callback, data -> callback.onSuccess(new DeviceStatus(data)));
    }

    @Override
    public void readDeviceName(String key, ResultCallback<DeviceName> callback) {
        read(profile.getInfoCharacteristic6(), callback, data -> callback.onSuccess(new DeviceName(data)));
    }

    @Override
    public void readObject(String key, ObjectCallback callback) {
        // The name characteristic's text passes through the callback's transform before it is
        // wrapped.
        read(profile.getInfoCharacteristic6(), callback,
                data -> callback.onSuccess(new TextValue(callback.transform(BleUtil.bytesToUtf8(data)))));
    }

    @Override
    public Map<String, String> getDeviceNames() {
        // These three return null until connect has created the connection.
        return connection == null ? null : connection.getScanResultStrings();
    }

    @Override
    public List<VersionInfo2> getDevices() {
        return connection == null ? null : connection.getScanResultList();
    }

    @Override
    public Map<String, VersionInfo2> getTxRecordMap() {
        return connection == null ? null : connection.getScanResults();
    }

    @Override
    public boolean isScanStopped() {
        // True once the attempt has left CONNECTING or has found its device and asked for the
        // GATT.
        return BleUtil.getConnectionState() != BleUtil.connState.CONNECTING || gattRequested;
    }

    @Override
    public void requestClock(String key, ResultCallback<DeviceClock> callback) {
        // requestClock and readClock differ only in the flag passed to initTimeService.
        profile.initTimeService(true);
        read(profile.getTimeCharacteristic(), callback, data -> callback.onSuccess(new DeviceClock(data)));
    }

    @Override
    public void readClock(String key, ResultCallback<DeviceClock> callback) {
        profile.initTimeService(false);
        read(profile.getTimeCharacteristic(), callback, data -> callback.onSuccess(new DeviceClock(data)));
    }

    @Override
    public void writeClock(String key, byte[] data, ResultCallback<DeviceClock> callback) {
        profile.initTimeService(false);
        // Writes the clock bytes, then reads the characteristic back, and the value read goes to
        // onSuccess.
        writeThenRead(profile.getTimeCharacteristic(), data, callback, value -> callback.onSuccess(new DeviceClock(value)));
    }

    @Override
    public void readLog(LogType type, String key, ResultCallback<RawBlock> callback) {
        profile.initLogService();
        // The request is the log type as a single byte; the notification that follows is the
        // block.
        request(profile.getLogCharacteristic1(), profile.getLogCharacteristic2(), new byte[]{(byte) type.getLogType()},
                callback, data -> callback.onSuccess(new RawBlock(data)));
    }

    @Override
    public void readOperation(OpType type, String key, ResultCallback<RawPayload> callback) {
        profile.initOpService();
        request(profile.getOpCharacteristic1(), profile.getOpCharacteristic2(), new byte[]{(byte) type.getOpType()},
                callback, data -> callback.onSuccess(new RawPayload(data)));
    }

    /**
     * All transaction-record reads share the log service: a frame of the first byte plus the
     * argument text.
     */
    private void readTx(byte first, String argument, ResultCallback<TxRecType> callback) {
        profile.initLogService();
        request(profile.getLogCharacteristic1(), profile.getLogCharacteristic2(), frame(first, argument),
                callback, data -> callback.onSuccess(new TxRecType(data)));
    }

    @Override
    public void readTxRecords(String key, ResultCallback<TxRecType> callback) {
        // No argument, so the frame is the single byte 0x10.
        readTx(TX_RECORDS, null, callback);
    }

    @Override
    public void readTxRecordsByRange(String key, String range, ResultCallback<TxRecType> callback) {
        readTx(TX_RECORDS_BY_RANGE, range, callback);
    }

    @Override
    public void readTxRecordsPaged(String key, String startAddress, ResultCallback<TxRecType> callback) {
        readTx(TX_RECORDS_PAGED, startAddress, callback);
    }

    @Override
    public void readAllTxRecords(ResultCallback<TxRecType> callback) {
        readTx(TX_RECORDS_ALL, null, callback);
    }

    @Override
    public void readTxRecordDetail(String key, String orderId, ResultCallback<TxRecord> callback) {
        profile.initLogService();
        request(profile.getLogCharacteristic1(), profile.getLogCharacteristic2(), frame(TX_RECORD_DETAIL, orderId),
                callback, data -> callback.onSuccess(new TxRecord(data)));
    }

    // ------------------------------------------------------------------ members the SDK's classes use

    BleConnection getConnection() {
        return connection;
    }

    /**
     * Reflects the latest service discovery; false before any link.
     */
    public boolean needAuth() {
        return needAuth;
    }

    /**
     * The subscribe or sendData callback, whichever was stored last.
     */
    FailCallback getTxCallback() {
        return txCallback;
    }

    FailCallback getTxRecCallback() {
        return txRecCallback;
    }

    EmptyCallback getStateCallback() {
        return stateCallback;
    }

    /**
     * Connection failures go to the OTA callback during an update, else to the connect callback.
     */
    FailCallback getOtaCallbackAlt() {
        // For example, with an OTA callback set and the state at OTA_SEND_INPROGRESS, the OTA
        // callback is returned; in NORMAL, the connect callback is returned.
        return otaCallback != null && connection != null && connection.getState() != BleState.NORMAL
                ? otaCallback : connectCallback;
    }

    /**
     * The OTA progress callback (OtaSender's "otaListener").
     */
    ProgressCallback getConnectionState() {
        // Returns the OTA progress callback, despite the method name.
        return otaCallback;
    }

    OtaWriter getWriter() {
        return writer;
    }

    byte[] getOtaData() {
        return otaData;
    }

    int getAlignedSeqNum() {
        return alignedSeqNum;
    }

    String getOtaVersion() {
        return otaVersion;
    }

    /**
     * Replaces the request waiting for the lock's answer and starts its timer.
     */
    void setUnlockRequest(BleRequest request) {
        // The old timer is cancelled first, so at most one unlock timer runs.
        cancelUnlockRequest();
        unlockRequest = request;
        request.start();
    }

    private void cancelUnlockRequest() {
        if (unlockRequest != null) {
            unlockRequest.cancelTimer();
            unlockRequest = null;
        }
    }

    PowerRequest getPowerRequest() {
        return powerRequest;
    }

    /**
     * Holds the characteristic OTA frames are written to; reset takes it from the current link.
     */
    class OtaWriter {
        private BluetoothGattCharacteristic characteristic;

        void reset() {
            // Must follow profile.initOtaService on the current link, or the characteristic is
            // null.
            characteristic = profile.getOtaCharacteristic1();
        }

        BluetoothGattCharacteristic getCharacteristic() {
            return characteristic;
        }
    }

    /**
     * The 30 s limit for the lock to take up an OTA step (OTA_INFO, OTA_END); a timeout reaches the
     * OTA callback.
     */
    class PowerRequest {
        private BleRequest request;

        void send() {
            cancel();
            // Uses the OTA callback current at send time, so a later startOta with a new callback
            // does not redirect this timer.
            request = new BleRequest(BleRequest.STAGE_THREE, otaCallback);
            request.start();
        }

        void cancel() {
            if (request != null) {
                request.cancelTimer();
                request = null;
            }
        }
    }
}
