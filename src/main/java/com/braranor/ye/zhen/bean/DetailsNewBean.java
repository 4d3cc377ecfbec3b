/*
 * Every field is private with a getter and no setter, so the class never changes a value itself;
 * values come only from whatever fills the fields directly. The ride's coordinates and the track
 * points are text and must be parsed to numbers before any numeric use.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * Reply of the ride-details call: the ride in obj and its track points in array. The newer form
 * of Detailsbean.TravelDetailsBean, with the bike number as text.
 */
public class DetailsNewBean {

    private int status;
    private String msg;
    private ObjBean obj;
    /**
     * Stays null unless filled, so check it before iterating over the track points.
     */
    private List<ArrayBean> array;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ObjBean {

        /** 5 marks a ride ended by parking. */
        private int parkingStatus;
        /** 1 when the ride ended outside the geofence. */
        private int isOutGeofencing;
        private String imageAddressURL;
        private String nickName;
        private String bikeInfoLicense;
        /**
         * The money amounts are doubles, so rounding and display formatting fall to the code that
         * shows them.
         */
        private double cyclingRecordsMoneySpent;
        private double cyclingRecordsDiscountPrice;
        private double cyclingRecordsDiscounts;
        private int cyclingRecordsTimeSpent;
        /**
         * Discharge and heat arrive as text, not numbers, and are shown or parsed as such.
         */
        private String cyclingRecordsDischarge;
        private String cyclingRecordsHeat;
        /**
         * Start and end times are long values; endTime minus startTime gives the span in their
         * shared unit.
         */
        private long startTime;
        private long endTime;
        /**
         * Each coordinate is a separate string: Longitude pairs with Dimension for the start, and
         * likewise for the end. Double.parseDouble throws on null or non-numeric text, so check
         * the text before parsing it.
         */
        private String startCoordinatesLongitude;
        private String startCoordinatesDimension;
        private String endCoordinatesLongitude;
        private String endCoordinatesDimension;

        public int getParkingStatus() {
            return parkingStatus;
        }

        public int getIsOutGeofencing() {
            return isOutGeofencing;
        }

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public String getNickName() {
            return nickName;
        }

        public String getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public double getCyclingRecordsMoneySpent() {
            return cyclingRecordsMoneySpent;
        }

        public double getCyclingRecordsDiscountPrice() {
            return cyclingRecordsDiscountPrice;
        }

        public double getCyclingRecordsDiscounts() {
            return cyclingRecordsDiscounts;
        }

        public int getCyclingRecordsTimeSpent() {
            return cyclingRecordsTimeSpent;
        }

        public String getCyclingRecordsDischarge() {
            return cyclingRecordsDischarge;
        }

        public String getCyclingRecordsHeat() {
            return cyclingRecordsHeat;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getStartCoordinatesLongitude() {
            return startCoordinatesLongitude;
        }

        public String getStartCoordinatesDimension() {
            return startCoordinatesDimension;
        }

        public String getEndCoordinatesLongitude() {
            return endCoordinatesLongitude;
        }

        public String getEndCoordinatesDimension() {
            return endCoordinatesDimension;
        }
    }

    /** One track point, latitude and longitude as text. */
    public static class ArrayBean {

        /**
         * Text like the ride coordinates; both values must parse as numbers before they can build
         * a map position.
         */
        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
