/*
 * Records a state string for one licence number, with its modification time kept as text. Each
 * accessor reads or writes one field directly; the licence is an int that defaults to 0, and the
 * other two fields are null until set.
 */
package com.braranor.ye.zhen.bean;

public class SolarPoweredStateBean {

    private String solarPoweredState;
    private int bikeInfoLicense;
    private String modifyTime;

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getSolarPoweredState() {
        return solarPoweredState;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setSolarPoweredState(String solarPoweredState) {
        this.solarPoweredState = solarPoweredState;
    }
}
