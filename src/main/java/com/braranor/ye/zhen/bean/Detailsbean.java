/*
 * Holds a single detail result made of one status object (CitiesArraysBean) and one ride detail
 * object (TravelDetailsBean), each a single instance rather than a list. Both nested classes are
 * static and only store and return values, so they can be created and filled on their own and then
 * attached with the setters. Some field types differ from same-named fields elsewhere in the
 * package: bikeInfoLicense is an int and cyclingRecordsTotalDistance is a String, so values cannot
 * be copied across without conversion. Unset references are null and unset numbers are 0.
 */
package com.braranor.ye.zhen.bean;

public class Detailsbean {

    private CitiesArraysBean citiesArrays;
    /**
     * Capitalised field, so the accessors are getTravelDetails and setTravelDetails; both
     * references here start as null.
     */
    private TravelDetailsBean TravelDetails;

    public CitiesArraysBean getCitiesArrays() {
        return citiesArrays;
    }

    public TravelDetailsBean getTravelDetails() {
        return TravelDetails;
    }

    public void setCitiesArrays(CitiesArraysBean citiesArrays) {
        this.citiesArrays = citiesArrays;
    }

    public void setTravelDetails(TravelDetailsBean TravelDetails) {
        this.TravelDetails = TravelDetails;
    }

    /**
     * Same three values as the status entries in other beans, declared in a different order; read
     * the flag through isIsSuccess.
     */
    public static class CitiesArraysBean {

        private boolean isSuccess;
        private String context;
        private String isSucceedID;

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setIsSucceedID(String isSucceedID) {
            this.isSucceedID = isSucceedID;
        }
    }

    /**
     * Ride detail record: times are long, money values double, distance and coordinates Strings,
     * and several other values int.
     */
    public static class TravelDetailsBean {

        private int cyclingRecordsTimeSpent;
        /**
         * Coordinates are kept as four separate Strings, two for the start and two for the end;
         * nothing parses them to numbers here, so a caller must convert them before doing
         * arithmetic.
         */
        private String startCoordinatesLongitude;
        private double cyclingRecordsDiscountPrice;
        /**
         * Stored as an int, so a license with leading zeros loses them and a value above
         * 2147483647 cannot be stored.
         */
        private int bikeInfoLicense;
        /**
         * A String here, unlike the double distance in BikeRidingBean, so it keeps whatever text
         * the setter was given.
         */
        private String cyclingRecordsTotalDistance;
        /**
         * Refund and discount price are primitive doubles defaulting to 0.0; neither is rounded.
         */
        private double cyclingRecordsRefund;
        private String cyclingRecordsHeat;
        private String imageAddressURL;
        /**
         * Start and end times are longs; this class does not compute a duration from them or
         * compare them with cyclingRecordsTimeSpent.
         */
        private long endTime;
        private String cyclingRecordsDischarge;
        private String startCoordinatesDimension;
        private String endCoordinatesLongitude;
        private String endCoordinatesDimension;
        private long startTime;
        /**
         * Kept as an int code with no named constants in this class.
         */
        private int parkingStatus;
        private String nickName;

        public int getCyclingRecordsTimeSpent() {
            return cyclingRecordsTimeSpent;
        }

        public String getStartCoordinatesLongitude() {
            return startCoordinatesLongitude;
        }

        public double getCyclingRecordsDiscountPrice() {
            return cyclingRecordsDiscountPrice;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public String getCyclingRecordsTotalDistance() {
            return cyclingRecordsTotalDistance;
        }

        public double getCyclingRecordsRefund() {
            return cyclingRecordsRefund;
        }

        public String getCyclingRecordsHeat() {
            return cyclingRecordsHeat;
        }

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getCyclingRecordsDischarge() {
            return cyclingRecordsDischarge;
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

        public long getStartTime() {
            return startTime;
        }

        public int getParkingStatus() {
            return parkingStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
            this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
        }

        public void setStartCoordinatesLongitude(String startCoordinatesLongitude) {
            this.startCoordinatesLongitude = startCoordinatesLongitude;
        }

        public void setCyclingRecordsDiscountPrice(double cyclingRecordsDiscountPrice) {
            this.cyclingRecordsDiscountPrice = cyclingRecordsDiscountPrice;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setCyclingRecordsTotalDistance(String cyclingRecordsTotalDistance) {
            this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
        }

        public void setCyclingRecordsRefund(double cyclingRecordsRefund) {
            this.cyclingRecordsRefund = cyclingRecordsRefund;
        }

        public void setCyclingRecordsHeat(String cyclingRecordsHeat) {
            this.cyclingRecordsHeat = cyclingRecordsHeat;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setCyclingRecordsDischarge(String cyclingRecordsDischarge) {
            this.cyclingRecordsDischarge = cyclingRecordsDischarge;
        }

        public void setStartCoordinatesDimension(String startCoordinatesDimension) {
            this.startCoordinatesDimension = startCoordinatesDimension;
        }

        public void setEndCoordinatesLongitude(String endCoordinatesLongitude) {
            this.endCoordinatesLongitude = endCoordinatesLongitude;
        }

        public void setEndCoordinatesDimension(String endCoordinatesDimension) {
            this.endCoordinatesDimension = endCoordinatesDimension;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setParkingStatus(int parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
