/*
 * Sorts a connected device's GATT services and characteristics into named slots that other SDK
 * code reads through getters. discoverServices walks the connection's service list and matches
 * each service UUID case-insensitively. The info service is parsed at once; the log, uart, time,
 * op/calibrate and ota services are only stored in serviceMap under string keys. Each init*Service
 * method later reads its key back, picks characteristics by UUID into fields, usually enables
 * notifications on one of them, and pauses 500 ms. discoverServices must therefore run before
 * those methods, while initAuthGattProfile fetches its own service directly.
 */
package com.zallerex.blesdk.impl;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleUtil;
import com.zallerex.blesdk.common.BleUuids;
import com.zallerex.blesdk.common.FailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Android added the BluetoothGatt classes in API 18 (JELLY_BEAN_MR2), so the class is marked for
 * that level and up.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class GattProfileInitializer {

    /**
     * Keys used here are "log", "uart", "time", "op", "calibrate", "ota" and "auth", filled by
     * discoverServices and initAuthGattProfile. Nothing in this class removes a key, so an entry
     * stays until it is overwritten or setServiceMap swaps the whole map.
     */
    private Map<String, BluetoothGattService> serviceMap = new HashMap<>();

    /**
     * The six info slots are filled only by initInfoService, matched to UUID_A5E0 through
     * UUID_A5E5 in that order. A slot stays null if its UUID is absent.
     */
    private BluetoothGattCharacteristic infoCharacteristic1;
    private BluetoothGattCharacteristic infoCharacteristic2;
    private BluetoothGattCharacteristic infoCharacteristic3;
    private BluetoothGattCharacteristic infoCharacteristic4;
    private BluetoothGattCharacteristic infoCharacteristic5;
    private BluetoothGattCharacteristic infoCharacteristic6;
    private BluetoothGattCharacteristic authCharacteristic1;
    private BluetoothGattCharacteristic authCharacteristic2;
    private BluetoothGattCharacteristic uartCharacteristic1;
    private BluetoothGattCharacteristic uartCharacteristic2;
    /**
     * The op pair and the calibrate pair are read from the same service object with the same UUIDs
     * (A6E0, A6E1), so both pairs end up referring to the same characteristics of that service.
     */
    private BluetoothGattCharacteristic opCharacteristic1;
    private BluetoothGattCharacteristic opCharacteristic2;
    private BluetoothGattCharacteristic otaCharacteristic1;
    private BluetoothGattCharacteristic otaCharacteristic2;
    private BluetoothGattCharacteristic logCharacteristic1;
    private BluetoothGattCharacteristic logCharacteristic2;
    private BluetoothGattCharacteristic calibrateCharacteristic1;
    private BluetoothGattCharacteristic calibrateCharacteristic2;
    private BluetoothGattCharacteristic timeCharacteristic;
    private boolean uartReady = false;
    /**
     * initOpService sets this once it has read the op service. Until setOpReady(false) is called,
     * later calls to initOpService return without touching the service again.
     */
    private boolean opReady = false;
    private boolean otaReady = false;
    private boolean logReady = false;
    private boolean calibrateReady = false;
    /**
     * Only a call to initTimeService with enableNotification true sets this. A call with false
     * leaves it false, so a later call with true still runs in full.
     */
    private boolean timeReady = false;


    /**
     * Called from discoverServices for the service matching UUID_FAA5. It assigns each
     * characteristic to a slot by UUID and ignores unknown UUIDs; if a UUID occurs twice, the
     * later one wins. Unlike the other init methods, it enables no notification and does not
     * pause.
     */
    private void initInfoService(BluetoothGattService bleGattService) {
        BleLogger.logInfo("发现服务, initInfoService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            // UUID.toString yields lowercase hex with dashes, and equalsIgnoreCase lets the
            // BleUuids constants be written in either case.
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A5E0.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A5E1.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic2(characteristic);
            } else if (BleUuids.UUID_A5E2.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic3(characteristic);
            } else if (BleUuids.UUID_A5E3.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic4(characteristic);
            } else if (BleUuids.UUID_A5E4.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic5(characteristic);
            } else if (BleUuids.UUID_A5E5.equalsIgnoreCase(belongTo)) {
                setInfoCharacteristic6(characteristic);
            }
        }

        BleLogger.logInfo("发现服务, initInfoService, completed!");
    }


    /**
     * Reached only through initAuthGattProfile. A1E0 fills the first auth slot and A1E1 the
     * second, and only the second gets notifications enabled.
     */
    private void initAuthService(BluetoothGattService bleGattService) {
        BleLogger.logInfo("发现服务, initAuthService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A1E0.equalsIgnoreCase(belongTo)) {
                setAuthCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A1E1.equalsIgnoreCase(belongTo)) {
                setAuthCharacteristic2(characteristic);
                // The device address is fetched from the same connection each time, so BleManager
                // must already hold an active connection when any init method runs.
                BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
            }
        }
        // Pauses through BleUtil.sleep(500) after the notification request and before reporting
        // completion. The thread calling this method is held for that pause, and the same holds in
        // every init method below that sleeps.
        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initAuthService, completed!");
    }

    /**
     * Needs discoverServices to have stored the UUID_FAA0 service under "uart"; otherwise it warns
     * and returns with the uart slots unchanged. There is no ready guard here, so each call redoes
     * the lookup and the notification request.
     */
    void initUartService() {
        BluetoothGattService bleGattService = getServiceMap().get("uart");
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initUartService()");
            return;
        }

        BleLogger.logInfo("发现服务, initUartService, initializing...");

        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_FEE0.equalsIgnoreCase(belongTo)) {
                setUartCharacteristic1(characteristic);
            } else if (BleUuids.UUID_FEE1.equalsIgnoreCase(belongTo)) {
                setUartCharacteristic2(characteristic);
                boolean isSuccess = BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
                // A failed notification request is reported only when a TX receive callback is
                // registered. With no callback, the failure is just the discarded false value.
                if (!isSuccess && BleManager.getInstance().getTxRecCallback() != null) {
                    BleManager.getInstance().getTxRecCallback().onFail(FailResponse.TX_ENABLED_MSG);
                }
            }
        }
        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initUartService, completed!");
    }

    /**
     * Asks the connection for the service list of the current device address. A null list warns,
     * reports GATT_NO_SERVICE_MSG to the state callback and returns with serviceMap unchanged. An
     * empty list does nothing and reports no failure. The auth service (FAA1) is not matched here.
     */
    void discoverServices() {
        List<BluetoothGattService> services = BleManager.getInstance().getConnection().getServices(BleManager.getInstance().getConnection().getDeviceAddress());
        if (services == null) {
            BleLogger.logWarning(FailResponse.GATT_NO_SERVICE_MSG.getMessage());
            BleManager.getInstance().getStateCallback().onFail(FailResponse.GATT_NO_SERVICE_MSG);
            return;
        }
        for (BluetoothGattService service : services) {
            String belongTo = service.getUuid().toString();
            if (BleUuids.UUID_FAA5.equalsIgnoreCase(belongTo)) {
                // The info service is parsed immediately rather than stored, so serviceMap never
                // gets an "info" key.
                initInfoService(service);
            } else if (BleUuids.UUID_FAA3.equalsIgnoreCase(belongTo)) {
                serviceMap.put("log", service);
            } else if (BleUuids.UUID_FAA0.equalsIgnoreCase(belongTo)) {
                serviceMap.put("uart", service);
            } else if (BleUuids.UUID_FAA4.equalsIgnoreCase(belongTo)) {
                serviceMap.put("time", service);
            } else if (BleUuids.UUID_FAA6.equalsIgnoreCase(belongTo)) {
                // One UUID_FAA6 service is stored under both "op" and "calibrate". initOpService
                // and initCalibrateService therefore read the same characteristics, each behind
                // its own ready flag.
                serviceMap.put("op", service);
                serviceMap.put("calibrate", service);
            } else if (BleUuids.UUID_FAA6.equalsIgnoreCase(belongTo)) {
                // Same UUID as the op branch above, so this branch is never reached
                serviceMap.put("calibrate", service);
            } else if (BleUuids.UUID_FAA2.equalsIgnoreCase(belongTo)) {
                serviceMap.put("ota", service);
            }
        }
    }

    /**
     * Returns at once when opReady is set. Otherwise it looks up "op", stores A6E0 and A6E1, and
     * enables notifications on A6E1.
     */
    public void initOpService() {
        if (opReady) {
            return;
        }
        BluetoothGattService bleGattService = getServiceMap().get("op");
        // A missing "op" entry returns before opReady is set, so a call after discoverServices has
        // filled the map will still run.
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initOpService()");
            return;
        }

        BleLogger.logInfo("发现服务, initOpService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A6E0.equalsIgnoreCase(belongTo)) {
                setOpCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A6E1.equalsIgnoreCase(belongTo)) {
                setOpCharacteristic2(characteristic);
                BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
            }
        }

        // Set whatever enableNotification returned and even if neither UUID matched, and before
        // the pause, so a failed setup is not retried until setOpReady(false).
        opReady = true;

        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initOpService, completed!");
    }

    /**
     * No ready guard, so every call re-reads the ota service stored for UUID_FAA2 and requests
     * notifications on A2E1 again.
     */
    public void initOtaService() {
        BluetoothGattService bleGattService = getServiceMap().get("ota");
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initOTAService()");
            return;
        }

        BleLogger.logInfo("发现服务, initOTAService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A2E0.equalsIgnoreCase(belongTo)) {
                setOtaCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A2E1.equalsIgnoreCase(belongTo)) {
                setOtaCharacteristic2(characteristic);
                BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
            }
        }
        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initOTAService, completed!");
    }

    /**
     * Same shape as initOpService. logReady becomes true even when no characteristic matched.
     */
    public void initLogService() {
        if (logReady) {
            return;
        }
        // The "log" key holds the UUID_FAA3 service from discoverServices. When it is missing, the
        // method returns without setting logReady, so a later call retries.
        BluetoothGattService bleGattService = getServiceMap().get("log");
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initLogService()");
            return;
        }

        BleLogger.logInfo("发现服务, initLogService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A3E0.equalsIgnoreCase(belongTo)) {
                setLogCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A3E1.equalsIgnoreCase(belongTo)) {
                setLogCharacteristic2(characteristic);
                // Only A3E1 receives notifications; A3E0 is just stored in the first log slot.
                BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
            }
        }

        logReady = true;

        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initLogService, completed!");
    }

    /**
     * Reads the same service as initOpService via the "calibrate" key. Its flag is separate from
     * opReady, so calling both methods requests notifications on A6E1 twice, once per method.
     */
    public void initCalibrateService() {
        if (calibrateReady) {
            return;
        }
        BluetoothGattService bleGattService = getServiceMap().get("calibrate");
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initCalibrateService()");
            return;
        }

        BleLogger.logInfo("发现服务, initCalibrateService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_A6E0.equalsIgnoreCase(belongTo)) {
                setCalibrateCharacteristic1(characteristic);
            } else if (BleUuids.UUID_A6E1.equalsIgnoreCase(belongTo)) {
                setCalibrateCharacteristic2(characteristic);
                BleManager.getInstance().getConnection().enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
            }
        }

        // As with opReady, this is set regardless of what matched or whether the notification
        // request succeeded.
        calibrateReady = true;

        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initCalibrateService, completed!");
    }

    /**
     * Requests the UUID_FAA1 service by UUID straight from the connection, so it does not depend
     * on discoverServices having run. When the service is found, it is stored under "auth" and
     * parsed. When it is absent, the auth slots stay null and the log notes that no authentication
     * is needed.
     */
    void initAuthGattProfile() {
        BluetoothGattService bleGattService = BleManager.getInstance().getConnection().getService(BleManager.getInstance().getConnection().getDeviceAddress(), UUID.fromString(BleUuids.UUID_FAA1));
        if (bleGattService != null) {
            BleLogger.log("发现 Auth 服务, initAuthGattProfile, 准备 Authentication ...");
            serviceMap.put("auth", bleGattService);
            initAuthService(bleGattService);
        } else {
            BleLogger.log("没有发现 Auth 服务, 无需 Authentication!");
        }
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes change what the init
     * methods find.
     */
    public Map<String, BluetoothGattService> getServiceMap() {
        return serviceMap;
    }

    /**
     * Each characteristic getter returns null until the matching init method has run and found its
     * UUID.
     */
    public BluetoothGattCharacteristic getInfoCharacteristic2() {
        return infoCharacteristic2;
    }

    public BluetoothGattCharacteristic getInfoCharacteristic1() {
        return infoCharacteristic1;
    }

    public BluetoothGattCharacteristic getInfoCharacteristic3() {
        return infoCharacteristic3;
    }

    public BluetoothGattCharacteristic getInfoCharacteristic4() {
        return infoCharacteristic4;
    }

    public BluetoothGattCharacteristic getInfoCharacteristic5() {
        return infoCharacteristic5;
    }

    public BluetoothGattCharacteristic getInfoCharacteristic6() {
        return infoCharacteristic6;
    }

    public BluetoothGattCharacteristic getAuthCharacteristic1() {
        return authCharacteristic1;
    }

    public BluetoothGattCharacteristic getAuthCharacteristic2() {
        return authCharacteristic2;
    }

    public BluetoothGattCharacteristic getUartCharacteristic1() {
        return uartCharacteristic1;
    }

    public BluetoothGattCharacteristic getUartCharacteristic2() {
        return uartCharacteristic2;
    }

    public BluetoothGattCharacteristic getOpCharacteristic1() {
        return opCharacteristic1;
    }

    public BluetoothGattCharacteristic getOpCharacteristic2() {
        return opCharacteristic2;
    }

    public BluetoothGattCharacteristic getOtaCharacteristic1() {
        return otaCharacteristic1;
    }

    public BluetoothGattCharacteristic getOtaCharacteristic2() {
        return otaCharacteristic2;
    }

    public BluetoothGattCharacteristic getLogCharacteristic1() {
        return logCharacteristic1;
    }

    public BluetoothGattCharacteristic getLogCharacteristic2() {
        return logCharacteristic2;
    }

    public BluetoothGattCharacteristic getCalibrateCharacteristic1() {
        return calibrateCharacteristic1;
    }

    public BluetoothGattCharacteristic getCalibrateCharacteristic2() {
        return calibrateCharacteristic2;
    }

    /**
     * Setting one of the checked flags (op, log, calibrate, time) back to false lets its init
     * method run in full again.
     */
    public void setUartReady(boolean uartReady) {
        this.uartReady = uartReady;
    }

    public void setOpReady(boolean opReady) {
        this.opReady = opReady;
    }

    public void setOtaReady(boolean otaReady) {
        this.otaReady = otaReady;
    }

    public void setLogReady(boolean logReady) {
        this.logReady = logReady;
    }

    public void setCalibrateReady(boolean calibrateReady) {
        this.calibrateReady = calibrateReady;
    }

    public void setTimeReady(boolean timeReady) {
        this.timeReady = timeReady;
    }

    public void setInfoCharacteristic2(BluetoothGattCharacteristic infoCharacteristic2) {
        this.infoCharacteristic2 = infoCharacteristic2;
    }

    public void setInfoCharacteristic1(BluetoothGattCharacteristic infoCharacteristic1) {
        this.infoCharacteristic1 = infoCharacteristic1;
    }

    public void setInfoCharacteristic3(BluetoothGattCharacteristic infoCharacteristic3) {
        this.infoCharacteristic3 = infoCharacteristic3;
    }

    public void setInfoCharacteristic4(BluetoothGattCharacteristic infoCharacteristic4) {
        this.infoCharacteristic4 = infoCharacteristic4;
    }

    public void setInfoCharacteristic5(BluetoothGattCharacteristic infoCharacteristic5) {
        this.infoCharacteristic5 = infoCharacteristic5;
    }

    public void setInfoCharacteristic6(BluetoothGattCharacteristic infoCharacteristic6) {
        this.infoCharacteristic6 = infoCharacteristic6;
    }

    public void setAuthCharacteristic1(BluetoothGattCharacteristic authCharacteristic1) {
        this.authCharacteristic1 = authCharacteristic1;
    }

    public void setAuthCharacteristic2(BluetoothGattCharacteristic authCharacteristic2) {
        this.authCharacteristic2 = authCharacteristic2;
    }

    public void setUartCharacteristic1(BluetoothGattCharacteristic uartCharacteristic1) {
        this.uartCharacteristic1 = uartCharacteristic1;
    }

    public void setUartCharacteristic2(BluetoothGattCharacteristic uartCharacteristic2) {
        this.uartCharacteristic2 = uartCharacteristic2;
    }

    public void setOpCharacteristic1(BluetoothGattCharacteristic opCharacteristic1) {
        this.opCharacteristic1 = opCharacteristic1;
    }

    public void setOpCharacteristic2(BluetoothGattCharacteristic opCharacteristic2) {
        this.opCharacteristic2 = opCharacteristic2;
    }

    public void setOtaCharacteristic1(BluetoothGattCharacteristic otaCharacteristic1) {
        this.otaCharacteristic1 = otaCharacteristic1;
    }

    public void setOtaCharacteristic2(BluetoothGattCharacteristic otaCharacteristic2) {
        this.otaCharacteristic2 = otaCharacteristic2;
    }

    public void setLogCharacteristic1(BluetoothGattCharacteristic logCharacteristic1) {
        this.logCharacteristic1 = logCharacteristic1;
    }

    public void setLogCharacteristic2(BluetoothGattCharacteristic logCharacteristic2) {
        this.logCharacteristic2 = logCharacteristic2;
    }

    public void setCalibrateCharacteristic1(BluetoothGattCharacteristic calibrateCharacteristic1) {
        this.calibrateCharacteristic1 = calibrateCharacteristic1;
    }

    public void setCalibrateCharacteristic2(BluetoothGattCharacteristic calibrateCharacteristic2) {
        this.calibrateCharacteristic2 = calibrateCharacteristic2;
    }

    public BluetoothGattCharacteristic getTimeCharacteristic() {
        return timeCharacteristic;
    }

    /**
     * Matches only UUID_BASE_2A2B. With enableNotification false, it stores the characteristic,
     * leaves timeReady false and still pauses. With true, it also enables notifications and marks
     * the service ready.
     */
    public void initTimeService(boolean enableNotification) {
        if (timeReady) {
            return;
        }

        BluetoothGattService bleGattService = getServiceMap().get("time");
        if (bleGattService == null) {
            BleLogger.logWarning("bleGattService == null in initTimeService()");
            return;
        }

        BleLogger.logInfo("发现服务, initTimeService, initializing...");
        List<BluetoothGattCharacteristic> characteristics = bleGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            String belongTo = characteristic.getUuid().toString();

            if (BleUuids.UUID_BASE_2A2B.equalsIgnoreCase(belongTo)){
                setTimeCharacteristic(characteristic);
                if (enableNotification) {
                    BleManager.getInstance().getConnection()
                            .enableNotification(BleManager.getInstance().getConnection().getDeviceAddress(), characteristic);
                }
            }
        }

        // Tying readiness to the argument means a storing-only call never blocks a later call that
        // enables notifications.
        if (enableNotification) {
            timeReady = true;
        }

        BleUtil.sleep(500);

        BleLogger.logInfo("发现服务, initTimeService, completed!");
    }

    public void setTimeCharacteristic(BluetoothGattCharacteristic timeCharacteristic) {
        this.timeCharacteristic = timeCharacteristic;
    }

    /**
     * Replaces the map wholesale, and every later lookup and put goes to the new map. Passing null
     * makes discoverServices and the init methods throw NullPointerException on their next map
     * access.
     */
    public void setServiceMap(Map<String, BluetoothGattService> serviceMap) {
        this.serviceMap = serviceMap;
    }
}
