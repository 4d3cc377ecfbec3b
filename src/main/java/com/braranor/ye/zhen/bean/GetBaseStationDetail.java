/*
 * Groups one station record with a list of exception records; the station carries names,
 * identifiers, coordinate strings, counts and an address. All values pass through plain accessors
 * with no parsing, so callers convert strings such as the coordinates or the production date
 * themselves.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class GetBaseStationDetail {

    private StationBean station;
    /**
     * Null until set, and an empty list is a separate case, so code that iterates it needs both
     * checks.
     */
    private List<StationExceptionBean> stationException;

    public StationBean getStation() {
        return station;
    }

    public List<StationExceptionBean> getStationException() {
        return stationException;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    public void setStationException(List<StationExceptionBean> stationException) {
        this.stationException = stationException;
    }

    /**
     * Static nested type holding only data, with no link back to the enclosing detail object.
     */
    public static class StationBean {

        private String baseStationGroupName;
        private String baseStationInfoID;
        private String baseStationInfoName;
        private String baseStationTypeName;
        /**
         * Both coordinates are kept as Strings, so turning them into numbers, for example with
         * Double.parseDouble, and handling a malformed value is left to the caller.
         */
        private String coordinateValueDimension;
        private String coordinateValueLongitude;
        /**
         * The integer counts and numbers default to 0 when unset, so an absent value and a real
         * zero look the same.
         */
        private int baseStationInfoParkingQuantity;
        private String physicalNumbering;
        /**
         * Held as text exactly as received; no date format is checked or applied.
         */
        private String productionDate;
        /**
         * An int, while physicalNumbering is a String, so the two numbering fields cannot be
         * compared without a conversion.
         */
        private int baseStationInfoNumbering;
        /**
         * thresholdOfArrival and stationRented sit side by side, but this class never compares
         * them.
         */
        private int thresholdOfArrival;
        private int stationRented;
        private String address;

        public String getBaseStationGroupName() {
            return baseStationGroupName;
        }

        public String getBaseStationInfoID() {
            return baseStationInfoID;
        }

        public String getBaseStationInfoName() {
            return baseStationInfoName;
        }

        public String getBaseStationTypeName() {
            return baseStationTypeName;
        }

        public String getCoordinateValueDimension() {
            return coordinateValueDimension;
        }

        public String getCoordinateValueLongitude() {
            return coordinateValueLongitude;
        }

        public int getBaseStationInfoParkingQuantity() {
            return baseStationInfoParkingQuantity;
        }

        public String getPhysicalNumbering() {
            return physicalNumbering;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public int getBaseStationInfoNumbering() {
            return baseStationInfoNumbering;
        }

        public int getThresholdOfArrival() {
            return thresholdOfArrival;
        }

        public int getStationRented() {
            return stationRented;
        }

        public String getAddress() {
            return address;
        }

        public void setBaseStationGroupName(String baseStationGroupName) {
            this.baseStationGroupName = baseStationGroupName;
        }

        public void setBaseStationInfoID(String baseStationInfoID) {
            this.baseStationInfoID = baseStationInfoID;
        }

        public void setBaseStationInfoName(String baseStationInfoName) {
            this.baseStationInfoName = baseStationInfoName;
        }

        public void setBaseStationTypeName(String baseStationTypeName) {
            this.baseStationTypeName = baseStationTypeName;
        }

        public void setCoordinateValueDimension(String coordinateValueDimension) {
            this.coordinateValueDimension = coordinateValueDimension;
        }

        public void setCoordinateValueLongitude(String coordinateValueLongitude) {
            this.coordinateValueLongitude = coordinateValueLongitude;
        }

        public void setBaseStationInfoParkingQuantity(int baseStationInfoParkingQuantity) {
            this.baseStationInfoParkingQuantity = baseStationInfoParkingQuantity;
        }

        public void setPhysicalNumbering(String physicalNumbering) {
            this.physicalNumbering = physicalNumbering;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public void setBaseStationInfoNumbering(int baseStationInfoNumbering) {
            this.baseStationInfoNumbering = baseStationInfoNumbering;
        }

        public void setThresholdOfArrival(int thresholdOfArrival) {
            this.thresholdOfArrival = thresholdOfArrival;
        }

        public void setStationRented(int stationRented) {
            this.stationRented = stationRented;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Each exception pairs an identifier string with a type-name string; both stay null until set.
     */
    public static class StationExceptionBean {

        private String baseStationExceptionID;
        private String exceptionTypeName;

        public String getBaseStationExceptionID() {
            return baseStationExceptionID;
        }

        public String getExceptionTypeName() {
            return exceptionTypeName;
        }

        public void setBaseStationExceptionID(String baseStationExceptionID) {
            this.baseStationExceptionID = baseStationExceptionID;
        }

        public void setExceptionTypeName(String exceptionTypeName) {
            this.exceptionTypeName = exceptionTypeName;
        }
    }
}
