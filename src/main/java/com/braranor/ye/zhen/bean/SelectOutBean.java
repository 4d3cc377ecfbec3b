/*
 * Holds the nearby-bikes reply, whose array is a list of lists that share one element type. That
 * type carries both the station fields (baseStationInfo..., coordinateValue..., stationRented) and
 * the bike fields (bikeInfoLicense, bikeModel..., bikeFirstPrice, deviceCoordinates...), and the
 * list an entry came from decides which fields it fills. Callers pick the kind by index, and
 * array.get(1) exists only when stations are present, so its size needs checking first.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * Reply of the nearby-bikes call: array[0] lists the bikes, array[1] (when present) the stations;
 * the code names the outcome.
 */
public class SelectOutBean {

    private int status;
    private int code;
    private String msg;
    private List<List<ArrayBean>> array;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<List<ArrayBean>> getArray() {
        return array;
    }

    /** A bike or a station, with its position as text. */
    public static class ArrayBean {

        private String baseStationInfoName;
        private String baseStationInfoID;
        /**
         * One coordinate of the station's position, held as text and paired with
         * coordinateValueLongitude. Turning it into a number with Double.parseDouble throws
         * NumberFormatException on text that is not a number.
         */
        private String coordinateValueDimension;
        private String coordinateValueLongitude;
        /** Bikes parked at the station. */
        private int stationRented;
        private String bikeInfoLicense;
        private String bikeModelIdentity;
        private String bikeModelName;
        /**
         * Held as the server's text, so any arithmetic on the price must parse it first.
         */
        private String bikeFirstPrice;
        /**
         * The bike's position as text, the bike counterpart of the coordinateValue pair for
         * stations.
         */
        private String deviceCoordinatesDimension;
        private String deviceCoordinatesLongitude;

        public String getBaseStationInfoName() {
            return baseStationInfoName;
        }

        public String getBaseStationInfoID() {
            return baseStationInfoID;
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

        public String getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public String getBikeModelIdentity() {
            return bikeModelIdentity;
        }

        public String getBikeModelName() {
            return bikeModelName;
        }

        public String getBikeFirstPrice() {
            return bikeFirstPrice;
        }

        public String getDeviceCoordinatesDimension() {
            return deviceCoordinatesDimension;
        }

        public String getDeviceCoordinatesLongitude() {
            return deviceCoordinatesLongitude;
        }
    }
}
