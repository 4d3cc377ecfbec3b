/*
 * Flattens station data (address, id, name, physical numbering, string coordinates) and bike data
 * (id, licence, price, string coordinates) plus a rented state into one record. Every member is a
 * plain field with a getter and a setter. Nothing is validated, parsed or derived, so strings may
 * be null and numbers read 0 until set.
 */
package com.braranor.ye.zhen.bean;

public class dajson {

    private String address;//地址
    private String baseStationInfoID;//站点id
    private String baseStationInfoName;//站点名称
    /**
     * The physical numbering is stored as an int, unlike the String id fields. A caller holding it
     * as text must convert it before calling setBaseStationInfoNumbering.
     */
    private int baseStationInfoNumbering;//物理编号
    private String bikeInfoID;//自行车Id
    /**
     * The licence is a String here, although YunWeiBean.BikeBean stores a field of the same name
     * as an int. Moving a value between the two needs a conversion.
     */
    private String bikeInfoLicense;//车牌号
    /**
     * The price is a double with no rounding. Many decimal amounts are not exact in binary
     * floating point, so round before display.
     */
    private double bikeInfoPrice;//自行车价格
    /**
     * There are two coordinate pairs. The coordinateValue fields belong to the station and the
     * deviceCoordinates fields to the device, and each is kept as text that is never parsed here.
     */
    private String coordinateValueDimension;//站点纬度
    private String coordinateValueLongitude;//站点经度
    private String deviceCoordinatesDimension;//坐标纬度
    private String deviceCoordinatesLongitude;//坐标经度
    /**
     * The rented state is an int set without checking. The setter accepts values other than the
     * two listed beside the field.
     */
    private int stationRented;//自行车租用状态（0：未租用，1：租用）

    public String getAddress() {
        return address;
    }

    public String getBaseStationInfoID() {
        return baseStationInfoID;
    }

    public String getBaseStationInfoName() {
        return baseStationInfoName;
    }

    public int getBaseStationInfoNumbering() {
        return baseStationInfoNumbering;
    }

    public String getBikeInfoID() {
        return bikeInfoID;
    }

    public String getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public double getBikeInfoPrice() {
        return bikeInfoPrice;
    }

    public String getCoordinateValueDimension() {
        return coordinateValueDimension;
    }

    public String getCoordinateValueLongitude() {
        return coordinateValueLongitude;
    }

    public String getDeviceCoordinatesDimension() {
        return deviceCoordinatesDimension;
    }

    public String getDeviceCoordinatesLongitude() {
        return deviceCoordinatesLongitude;
    }

    public int getStationRented() {
        return stationRented;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBaseStationInfoID(String baseStationInfoID) {
        this.baseStationInfoID = baseStationInfoID;
    }

    public void setBaseStationInfoName(String baseStationInfoName) {
        this.baseStationInfoName = baseStationInfoName;
    }

    public void setBaseStationInfoNumbering(int baseStationInfoNumbering) {
        this.baseStationInfoNumbering = baseStationInfoNumbering;
    }

    public void setBikeInfoID(String bikeInfoID) {
        this.bikeInfoID = bikeInfoID;
    }

    public void setBikeInfoLicense(String bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setBikeInfoPrice(double bikeInfoPrice) {
        this.bikeInfoPrice = bikeInfoPrice;
    }

    public void setCoordinateValueDimension(String coordinateValueDimension) {
        this.coordinateValueDimension = coordinateValueDimension;
    }

    public void setCoordinateValueLongitude(String coordinateValueLongitude) {
        this.coordinateValueLongitude = coordinateValueLongitude;
    }

    public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
        this.deviceCoordinatesDimension = deviceCoordinatesDimension;
    }

    public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
        this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
    }

    public void setStationRented(int stationRented) {
        this.stationRented = stationRented;
    }
}
