/*
 * Describes one bike flagged as abnormal: its station name, battery value, id, license number and
 * modify time, with getters and setters and no checks.
 */
package com.braranor.ye.zhen.bean;

/**
 * 获取异常车辆
 * */
public class BikeExceptionBean {//异常车辆的实体对象


    /**
     * baseStationInfoName :
     * batteryPpower : 0
     * bikeInfoID : 31335499493895077888
     * bikeInfoLicense : 12212
     * modifyTime :
     */

    private String baseStationInfoName;
    private int batteryPpower;
    /**
     * A String because the 20-digit sample id exceeds the 19-digit range of a long; the license
     * beside it is an int, capped at 2147483647.
     */
    private String bikeInfoID;
    private int bikeInfoLicense;
    /**
     * Kept as text, so no time format is enforced.
     */
    private String modifyTime;

    public String getBaseStationInfoName() {
        return baseStationInfoName;
    }

    public void setBaseStationInfoName(String baseStationInfoName) {
        this.baseStationInfoName = baseStationInfoName;
    }

    public int getBatteryPpower() {
        return batteryPpower;
    }

    public void setBatteryPpower(int batteryPpower) {
        this.batteryPpower = batteryPpower;
    }

    public String getBikeInfoID() {
        return bikeInfoID;
    }

    public void setBikeInfoID(String bikeInfoID) {
        this.bikeInfoID = bikeInfoID;
    }

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
