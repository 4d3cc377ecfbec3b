/*
 * Describes one record made of an ID string, two coordinate strings and two ints, with plain
 * accessors, and builds a one-line text form of all five fields in toString.
 */
package com.braranor.ye.zhen.bean;

public class UserInfo {
    private String bikeInfoID;
    /**
     * The coordinates stay Strings and are never parsed here, so callers convert them to numbers
     * themselves.
     */
    private String deviceCoordinatesLongitude;
    private String deviceCoordinatesDimension;
    /**
     * Both ints read 0 until set, so 0 can't be told apart from unset.
     */
    private int bikeFirstPrice;
    private int bikeInfoLicense;//车牌

    public int getBikeFirstPrice() {
        return bikeFirstPrice;
    }

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getBikeInfoID() {
        return bikeInfoID;
    }

    public String getDeviceCoordinatesDimension() {
        return deviceCoordinatesDimension;
    }

    public String getDeviceCoordinatesLongitude() {
        return deviceCoordinatesLongitude;
    }

    public void setBikeFirstPrice(int bikeFirstPrice) {
        this.bikeFirstPrice = bikeFirstPrice;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setBikeInfoID(String bikeInfoID) {
        this.bikeInfoID = bikeInfoID;
    }

    public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
        this.deviceCoordinatesDimension = deviceCoordinatesDimension;
    }

    public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
        this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
    }

    @Override
    public String toString() {
        // Null strings print as null inside the quotes, so a fresh instance gives
        // UserInfo{bikeInfoID='null', deviceCoordinatesLongitude='null',
        // deviceCoordinatesDimension='null', bikeFirstPrice=0, bikeInfoLicense=0}.
        return "UserInfo{" +
                "bikeInfoID='" + bikeInfoID + '\'' +
                ", deviceCoordinatesLongitude='" + deviceCoordinatesLongitude + '\'' +
                ", deviceCoordinatesDimension='" + deviceCoordinatesDimension + '\'' +
                ", bikeFirstPrice=" + bikeFirstPrice +
                ", bikeInfoLicense=" + bikeInfoLicense +
                '}';
    }
}
