/*
 * Pairs a bike's int license number with its state, kept here as a String though QueryBean holds
 * the same field as an int.
 */
package com.braranor.ye.zhen.bean;

public class MyDeviceListBean {

    private int bikeInfoLicense;
    private String bikeInfoState;

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getBikeInfoState() {
        return bikeInfoState;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setBikeInfoState(String bikeInfoState) {
        this.bikeInfoState = bikeInfoState;
    }
}
