/*
 * Describes one base station: its ID, name, address, two numberings, string coordinates and an int
 * arrival threshold. Every field is a plain value set and read through a matching accessor, with
 * no validation and no derived state.
 */
package com.braranor.ye.zhen.bean;

public class ModifyBaseBean {

    private String address;
    private String baseStationInfoID;
    private String baseStationInfoName;
    /**
     * Two numberings coexist, an int here and physicalNumbering as a String, so leading zeros
     * survive only in the string form: "007" stays "007" there but becomes 7 as an int.
     */
    private int baseStationInfoNumbering;
    private String coordinateValueDimension;
    private String coordinateValueLongitude;
    private String physicalNumbering;
    /**
     * thresholdOfArrival defaults to 0 when never set, which this class cannot tell apart from an
     * explicit 0.
     */
    private int thresholdOfArrival;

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

    public String getCoordinateValueDimension() {
        return coordinateValueDimension;
    }

    public String getCoordinateValueLongitude() {
        return coordinateValueLongitude;
    }

    public String getPhysicalNumbering() {
        return physicalNumbering;
    }

    public int getThresholdOfArrival() {
        return thresholdOfArrival;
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

    public void setCoordinateValueDimension(String coordinateValueDimension) {
        this.coordinateValueDimension = coordinateValueDimension;
    }

    public void setCoordinateValueLongitude(String coordinateValueLongitude) {
        this.coordinateValueLongitude = coordinateValueLongitude;
    }

    public void setPhysicalNumbering(String physicalNumbering) {
        this.physicalNumbering = physicalNumbering;
    }

    public void setThresholdOfArrival(int thresholdOfArrival) {
        this.thresholdOfArrival = thresholdOfArrival;
    }
}
