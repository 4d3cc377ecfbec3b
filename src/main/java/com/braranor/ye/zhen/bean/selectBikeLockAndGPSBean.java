/*
 * Holds one bike's last reported lock and GPS state: two coordinate strings, a license number, a
 * modification time and a lock switch state, each set and read through plain accessors.
 */
package com.braranor.ye.zhen.bean;

public class selectBikeLockAndGPSBean {

    /**
     * Coordinates are kept as strings, so map or distance code must parse them to numbers first.
     */
    private String deviceCoordinatesDimension;
    private String deviceCoordinatesLongitude;
    /**
     * License is an int here, while AssociateddeviceInfo stores the same-named field as a String.
     */
    private int bikeInfoLicense;
    private String modifyTime;
    private String lockSwitchState;

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getDeviceCoordinatesDimension() {
        return deviceCoordinatesDimension;
    }

    public String getDeviceCoordinatesLongitude() {
        return deviceCoordinatesLongitude;
    }

    public String getLockSwitchState() {
        return lockSwitchState;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
        this.deviceCoordinatesDimension = deviceCoordinatesDimension;
    }

    public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
        this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
    }

    public void setLockSwitchState(String lockSwitchState) {
        this.lockSwitchState = lockSwitchState;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
