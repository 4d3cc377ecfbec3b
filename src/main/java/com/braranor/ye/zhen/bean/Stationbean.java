/*
 * Wraps a list of StationBean entries. Each entry describes one station by identifier, name, an
 * int state, coordinates as strings, a last outbound time and a physical numbering string. The
 * outer class only stores and returns the list reference, so changes made through the returned
 * list are seen by every holder of this object, and the list is null until set.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class Stationbean {

    /**
     * The outer class is Stationbean and the element type is Stationbean.StationBean; the two
     * names differ only in letter case, so imports and references must pick the right one.
     */
    private List<StationBean> station;

    public List<StationBean> getStation() {
        return station;
    }

    public void setStation(List<StationBean> station) {
        this.station = station;
    }

    public static class StationBean {

        private String baseStationInfoID;
        private String coordinateValueLongitude;
        private String coordinateValueDimension;
        /**
         * Kept as unparsed text. Comparing these strings orders them by time only when every value
         * has the same fixed-width format; otherwise parse them first.
         */
        private String lastOutboundTime;
        private String baseStationInfoName;
        private String physicalNumbering;
        /**
         * An int code that defaults to 0; its values are not defined in this class.
         */
        private int baseStationInfoState;

        public String getBaseStationInfoID() {
            return baseStationInfoID;
        }

        public String getBaseStationInfoName() {
            return baseStationInfoName;
        }

        public int getBaseStationInfoState() {
            return baseStationInfoState;
        }

        public String getCoordinateValueDimension() {
            return coordinateValueDimension;
        }

        public String getCoordinateValueLongitude() {
            return coordinateValueLongitude;
        }

        public String getLastOutboundTime() {
            return lastOutboundTime;
        }

        public String getPhysicalNumbering() {
            return physicalNumbering;
        }

        public void setBaseStationInfoID(String baseStationInfoID) {
            this.baseStationInfoID = baseStationInfoID;
        }

        public void setBaseStationInfoName(String baseStationInfoName) {
            this.baseStationInfoName = baseStationInfoName;
        }

        public void setBaseStationInfoState(int baseStationInfoState) {
            this.baseStationInfoState = baseStationInfoState;
        }

        public void setCoordinateValueDimension(String coordinateValueDimension) {
            this.coordinateValueDimension = coordinateValueDimension;
        }

        public void setCoordinateValueLongitude(String coordinateValueLongitude) {
            this.coordinateValueLongitude = coordinateValueLongitude;
        }

        public void setLastOutboundTime(String lastOutboundTime) {
            this.lastOutboundTime = lastOutboundTime;
        }

        public void setPhysicalNumbering(String physicalNumbering) {
            this.physicalNumbering = physicalNumbering;
        }
    }
}
