/*
 * Argument-less callback with no failure path, unlike the FailCallback family.
 */
package ble.callback;

public interface SimpleCallback {
    void callback();
}
