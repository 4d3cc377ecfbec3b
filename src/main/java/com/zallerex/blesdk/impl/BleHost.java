/*
 * Publishes Bluetooth LE events as in-process broadcasts. Every send method builds an Intent with
 * one of the ACTION_ constants, attaches extras under the EXTRA_ keys, and sends it through
 * LocalBroadcastManager using the Context given at construction. Receivers pair createIntentFilter
 * with these same constants, so an action or key renamed here must also match on the receiving
 * side. Most events carry the peripheral address under EXTRA_ADDRESS, so receivers can route them
 * by device.
 */
package com.zallerex.blesdk.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.Date;
import java.util.UUID;

class BleHost {

  /**
   * Every send method below uses exactly one of these action strings, and receivers match on the
   * exact text.
   */
  final static String ACTION_CHARACTERISTIC_CHANGED = "com.zallerex.sdk.ble.characteristic_changed";
  final static String ACTION_CHARACTERISTIC_WRITE = "com.zallerex.sdk.ble.characteristic_write";
  final static String ACTION_CHARACTERISTIC_INDICATION =
      "com.zallerex.sdk.ble.characteristic_indication";
  final static String ACTION_CHARACTERISTIC_NOTIFICATION =
      "com.zallerex.sdk.ble.characteristic_notification";
  final static String ACTION_CHARACTERISTIC_READ = "com.zallerex.sdk.ble.characteristic_read";
  final static String ACTION_SERVICE_DISCOVERED = "com.zallerex.sdk.ble.service_discovered";
  final static String ACTION_GATT_DISCONNECTED = "com.zallerex.sdk.ble.gatt_disconnected";
  final static String ACTION_GATT_CONNECTED = "com.zallerex.sdk.ble.gatt_connected";
  final static String ACTION_DEVICE_FOUND = "com.zallerex.sdk.ble.device_found";
  final static String ACTION_STATUS_ABNORMAL = "com.zallerex.sdk.ble.status_abnormal";
  final static String ACTION_NO_BT_ADAPTER = "com.zallerex.sdk.ble.no_bt_adapter";
  final static String ACTION_NOT_SUPPORTED = "com.zallerex.sdk.ble.not_supported";

  /**
   * Extra keys are shared across actions, so the type behind a key depends on the action.
   * EXTRA_VALUE is a byte array for read and changed events but a boolean for the notification
   * event.
   */
  final static String EXTRA_CONNECTED = "CONNECTED";
  final static String EXTRA_VALUE = "VALUE";
  final static String EXTRA_UUID = "UUID";
  final static String EXTRA_STATUS = "STATUS";
  final static String EXTRA_ADDRESS = "ADDRESS";
  final static String EXTRA_SOURCE = "SOURCE";
  final static String EXTRA_SCAN_RECORD = "SCAN_RECORD";
  final static String EXTRA_RSSI = "RSSI";
  final static String EXTRA_DEVICE = "DEVICE";
  /**
   * Lets receivers test EXTRA_STATUS for success without referring to BluetoothGatt directly.
   */
  final static int STATUS_SUCCESS = BluetoothGatt.GATT_SUCCESS;
  static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID =
      UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private static final String TAG = "BleBroadcaster";
  /**
   * Used for every LocalBroadcastManager lookup, so broadcasts reach only receivers registered
   * with LocalBroadcastManager in the same application.
   */
  private Context context;

  BleHost(Context context) {
    this.context = context;
  }

  /**
   * The system adapter-state action sits alongside the SDK's own actions. That action is broadcast
   * by Android, while the others are sent from this class through LocalBroadcastManager, so which
   * of them a receiver gets depends on where the filter is registered.
   */
  static IntentFilter createIntentFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    filter.addAction(ACTION_NOT_SUPPORTED);
    filter.addAction(ACTION_NO_BT_ADAPTER);
    filter.addAction(ACTION_STATUS_ABNORMAL);
    filter.addAction(ACTION_DEVICE_FOUND);
    filter.addAction(ACTION_GATT_CONNECTED);
    filter.addAction(ACTION_GATT_DISCONNECTED);
    filter.addAction(ACTION_SERVICE_DISCOVERED);
    filter.addAction(ACTION_CHARACTERISTIC_READ);
    filter.addAction(ACTION_CHARACTERISTIC_NOTIFICATION);
    filter.addAction(ACTION_CHARACTERISTIC_INDICATION);
    filter.addAction(ACTION_CHARACTERISTIC_WRITE);
    filter.addAction(ACTION_CHARACTERISTIC_CHANGED);
    return filter;
  }

  public Context getContext() {
    return context;
  }

  void sendNotSupported() {
    Intent intent = new Intent(ACTION_NOT_SUPPORTED);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendNoBtAdapter() {
    Intent intent = new Intent(ACTION_NO_BT_ADAPTER);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendServiceDiscovered(String address) {
    Intent intent = new Intent(ACTION_SERVICE_DISCOVERED);
    intent.putExtra(EXTRA_ADDRESS, address);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  /**
   * device must be non-null, because its address is read for the debug log before the Intent is
   * built. The device travels as a Parcelable extra, and rssi and source are attached as plain
   * ints without checks.
   */
  void sendDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord, int source) {
    Log.d("blelib", "[" +
        new Date().toLocaleString() + "] device found "
        + device.getAddress());
    Intent intent = new Intent(ACTION_DEVICE_FOUND);
    intent.putExtra(EXTRA_DEVICE, device);
    intent.putExtra(EXTRA_RSSI, rssi);
    intent.putExtra(EXTRA_SCAN_RECORD, scanRecord);
    intent.putExtra(EXTRA_SOURCE, source);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendCharacteristicWrite(String address, String uuid, int status) {
    Intent intent = new Intent(ACTION_CHARACTERISTIC_WRITE);
    intent.putExtra(EXTRA_ADDRESS, address);
    intent.putExtra(EXTRA_UUID, uuid);
    intent.putExtra(EXTRA_STATUS, status);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendGattConnected(BluetoothDevice device) {
    Intent intent = new Intent(ACTION_GATT_CONNECTED);
    intent.putExtra(EXTRA_DEVICE, device);
    // The address is attached beside the device so receivers can read EXTRA_ADDRESS the same way
    // as for disconnect and characteristic events. device must be non-null, since getAddress is
    // called on it.
    intent.putExtra(EXTRA_ADDRESS, device.getAddress());
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendGattDisconnected(String address) {
    Intent intent = new Intent(ACTION_GATT_DISCONNECTED);
    intent.putExtra(EXTRA_ADDRESS, address);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendCharacteristicRead(String address, String uuid, int status, byte[] data) {
    Intent intent = new Intent(ACTION_CHARACTERISTIC_READ);
    intent.putExtra(EXTRA_ADDRESS, address);
    intent.putExtra(EXTRA_UUID, uuid);
    intent.putExtra(EXTRA_STATUS, status);
    // A null data array is stored as null, so receivers should check it before reading its length.
    intent.putExtra(EXTRA_VALUE, data);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendCharacteristicNotification(String peripheralAddress,
      String characteristicUUIDString, boolean isNotifyEnabled, int status) {
    Intent intent = new Intent(ACTION_CHARACTERISTIC_NOTIFICATION);
    intent.putExtra(EXTRA_ADDRESS, peripheralAddress);
    intent.putExtra(EXTRA_UUID, characteristicUUIDString);
    // Here EXTRA_VALUE holds a boolean rather than a byte array, so receivers must read it with
    // getBooleanExtra for this action.
    intent.putExtra(EXTRA_VALUE, isNotifyEnabled);
    intent.putExtra(EXTRA_STATUS, status);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendCharacteristicIndication(String peripheralAddress,
      String characteristicUUIDString, int status) {
    Intent intent = new Intent(ACTION_CHARACTERISTIC_INDICATION);
    intent.putExtra(EXTRA_ADDRESS, peripheralAddress);
    intent.putExtra(EXTRA_UUID, characteristicUUIDString);
    intent.putExtra(EXTRA_STATUS, status);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  void sendCharacteristicChanged(String id, String uuid, byte[] rawData) {
    Intent intent = new Intent(ACTION_CHARACTERISTIC_CHANGED);
    // id is stored under EXTRA_ADDRESS, the key the other events use for the peripheral address,
    // so receivers look it up there.
    intent.putExtra(EXTRA_ADDRESS, id);
    intent.putExtra(EXTRA_UUID, uuid);
    intent.putExtra(EXTRA_VALUE, rawData);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }
}
