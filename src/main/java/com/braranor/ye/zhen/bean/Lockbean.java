/*
 * Carries three values tied to one bike: a base station ID string, an int license number and a
 * departure time kept as an unparsed string, each stored by its setter without any check.
 */
package com.braranor.ye.zhen.bean;

public class Lockbean {

    private String baseStationInfoID;
    private int bikeInfoLicense;
    private String departureTime;

    public String getBaseStationInfoID() {
        return baseStationInfoID;
    }

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setBaseStationInfoID(String baseStationInfoID) {
        this.baseStationInfoID = baseStationInfoID;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }
}
