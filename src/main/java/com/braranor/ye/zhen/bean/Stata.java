/*
 * Describes one base station: identifier, name, an int numbering, an address, coordinates stored
 * as strings and a stationRented count. Fields are set and read one at a time, and toString prints
 * all seven on one line.
 */
package com.braranor.ye.zhen.bean;

public class Stata {

    private String baseStationInfoID;
    /**
     * The coordinates are Strings and must be parsed before any numeric use; for example,
     * Double.parseDouble("113.5") gives 113.5. Parsing throws on null or non-numeric text.
     */
    private String coordinateValueLongitude;
    private String coordinateValueDimension;
    private String baseStationInfoName;
    private int baseStationInfoNumbering;
    private String address;
    /**
     * An int counter that defaults to 0; StationExceptionBean has a field with the same name.
     */
    private int stationRented;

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

    public void setCoordinateValueDimension(String coordinateValueDimension) {
        this.coordinateValueDimension = coordinateValueDimension;
    }

    public void setCoordinateValueLongitude(String coordinateValueLongitude) {
        this.coordinateValueLongitude = coordinateValueLongitude;
    }

    public void setStationRented(int stationRented) {
        this.stationRented = stationRented;
    }

    /**
     * Output follows declaration order, not getter order; strings are quoted and nulls print as
     * 'null'. For example, with only baseStationInfoNumbering set to 7, the output reads
     * Stata{baseStationInfoID='null', …, baseStationInfoNumbering=7, address='null',
     * stationRented=0}.
     */
    @Override
    public String toString() {
        return "Stata{" +
                "baseStationInfoID='" + baseStationInfoID + '\'' +
                ", coordinateValueLongitude='" + coordinateValueLongitude + '\'' +
                ", coordinateValueDimension='" + coordinateValueDimension + '\'' +
                ", baseStationInfoName='" + baseStationInfoName + '\'' +
                ", baseStationInfoNumbering=" + baseStationInfoNumbering +
                ", address='" + address + '\'' +
                ", stationRented=" + stationRented +
                '}';
    }
}
