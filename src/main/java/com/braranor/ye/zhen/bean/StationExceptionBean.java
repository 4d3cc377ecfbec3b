/*
 * Holds a base station's identifier, name and numbering with two int counts: a parking quantity
 * and stationRented. No relation between the counts is enforced, so stationRented can exceed the
 * parking quantity, and callers comparing them must allow for that.
 */
package com.braranor.ye.zhen.bean;

public class StationExceptionBean {

    /**
     * Both counts are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int baseStationInfoParkingQuantity;
    private int stationRented;

    private String baseStationInfoID;
    private String baseStationInfoName;
    private int baseStationInfoNumbering;

    public String getBaseStationInfoID() {
        return baseStationInfoID;
    }

    public String getBaseStationInfoName() {
        return baseStationInfoName;
    }

    public int getBaseStationInfoNumbering() {
        return baseStationInfoNumbering;
    }

    public int getBaseStationInfoParkingQuantity() {
        return baseStationInfoParkingQuantity;
    }

    public int getStationRented() {
        return stationRented;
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

    public void setBaseStationInfoParkingQuantity(int baseStationInfoParkingQuantity) {
        this.baseStationInfoParkingQuantity = baseStationInfoParkingQuantity;
    }

    public void setStationRented(int stationRented) {
        this.stationRented = stationRented;
    }
}
