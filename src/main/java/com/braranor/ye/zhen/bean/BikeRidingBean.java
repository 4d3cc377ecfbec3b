/*
 * Holds one bike-riding result as three separate lists: status entries (CitiesArraysBean), ride
 * summaries (CyclingRecordsedBean) and ride details (DataBean). The outer class and each nested
 * class only store and return values. No method validates, copies or derives anything, so every
 * field keeps its Java default (null, 0, 0.0, false) until its setter is called. The nested
 * classes are static, so they can be built without a BikeRidingBean. Entries in different lists
 * are linked only by matching values that a caller compares, such as cyclingRecordsID.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class BikeRidingBean {

    /**
     * Each list field starts as null, not empty, so callers must check for null before iterating.
     */
    private List<CitiesArraysBean> citiesArrays;
    private List<CyclingRecordsedBean> cyclingRecordsed;
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public List<CitiesArraysBean> getCitiesArrays() {
        return citiesArrays;
    }

    public List<CyclingRecordsedBean> getCyclingRecordsed() {
        return cyclingRecordsed;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as given and accepts null; a later change to that list
     * shows through getCitiesArrays.
     */
    public void setCitiesArrays(List<CitiesArraysBean> citiesArrays) {
        this.citiesArrays = citiesArrays;
    }

    public void setCyclingRecordsed(List<CyclingRecordsedBean> cyclingRecordsed) {
        this.cyclingRecordsed = cyclingRecordsed;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One status entry; its boolean is read through isIsSuccess because the field name already
     * starts with is.
     */
    public static class CitiesArraysBean {

        private String context;
        private String isSucceedID;
        /**
         * Primitive boolean, so an entry whose flag was never set reads as false.
         */
        private boolean isSuccess;

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setIsSucceedID(String isSucceedID) {
            this.isSucceedID = isSucceedID;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    /**
     * Ride summary whose money and distance are primitive doubles and whose time is an int, so an
     * unset value reads as 0 and cannot be told apart from a real zero.
     */
    public static class CyclingRecordsedBean {

        private String bikeInfoLicense;
        private String cyclingRecordsID;
        private double cyclingRecordsMoneySpent;
        private int cyclingRecordsTimeSpent;
        private double cyclingRecordsTotalDistance;
        /**
         * Kept as a String; nothing parses it into a time type here, so its format is whatever the
         * setter received.
         */
        private String unlockTime;

        public String getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public String getCyclingRecordsID() {
            return cyclingRecordsID;
        }

        public double getCyclingRecordsMoneySpent() {
            return cyclingRecordsMoneySpent;
        }

        public int getCyclingRecordsTimeSpent() {
            return cyclingRecordsTimeSpent;
        }

        public double getCyclingRecordsTotalDistance() {
            return cyclingRecordsTotalDistance;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public void setBikeInfoLicense(String bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setCyclingRecordsID(String cyclingRecordsID) {
            this.cyclingRecordsID = cyclingRecordsID;
        }

        public void setCyclingRecordsMoneySpent(double cyclingRecordsMoneySpent) {
            this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
        }

        public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
            this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
        }

        public void setCyclingRecordsTotalDistance(double cyclingRecordsTotalDistance) {
            this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
        }

        public void setUnlockTime(String unlockTime) {
            this.unlockTime = unlockTime;
        }
    }

    /**
     * Ride detail record that shares several field names with CyclingRecordsedBean but not all of
     * their types.
     */
    public static class DataBean {

        private String cyclingRecordsID;
        private int cyclingRecordsTimeSpent;
        private String bikeInfoID;
        /**
         * Boxed Double, unlike the other numbers here, so it can hold null; assigning
         * getCyclingRecordsMoneySpent() to a double while it is null throws NullPointerException.
         */
        private Double cyclingRecordsMoneySpent;
        private double cyclingRecordsTotalDistance;
        /**
         * Start station is an int while endWaitingStation is a String, so comparing the two needs
         * a conversion by the caller.
         */
        private int startWaitingStation;
        private String geofencing;
        private String bikeInfoLicense;
        /**
         * Both time fields are long, so values beyond int's limit of 2147483647 fit; both default
         * to 0.
         */
        private long nowTime;
        private String endWaitingStation;
        private long startWaitingStationTime;

        public String getCyclingRecordsID() {
            return cyclingRecordsID;
        }

        public int getCyclingRecordsTimeSpent() {
            return cyclingRecordsTimeSpent;
        }

        public String getBikeInfoID() {
            return bikeInfoID;
        }

        public Double getCyclingRecordsMoneySpent() {
            return cyclingRecordsMoneySpent;
        }

        public double getCyclingRecordsTotalDistance() {
            return cyclingRecordsTotalDistance;
        }

        public int getStartWaitingStation() {
            return startWaitingStation;
        }

        public String getGeofencing() {
            return geofencing;
        }

        public String getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public long getNowTime() {
            return nowTime;
        }

        public String getEndWaitingStation() {
            return endWaitingStation;
        }

        public long getStartWaitingStationTime() {
            return startWaitingStationTime;
        }

        public void setCyclingRecordsID(String cyclingRecordsID) {
            this.cyclingRecordsID = cyclingRecordsID;
        }

        public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
            this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
        }

        public void setBikeInfoID(String bikeInfoID) {
            this.bikeInfoID = bikeInfoID;
        }

        public void setCyclingRecordsMoneySpent(Double cyclingRecordsMoneySpent) {
            this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
        }

        public void setCyclingRecordsTotalDistance(double cyclingRecordsTotalDistance) {
            this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
        }

        public void setStartWaitingStation(int startWaitingStation) {
            this.startWaitingStation = startWaitingStation;
        }

        public void setGeofencing(String geofencing) {
            this.geofencing = geofencing;
        }

        public void setBikeInfoLicense(String bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setEndWaitingStation(String endWaitingStation) {
            this.endWaitingStation = endWaitingStation;
        }

        public void setStartWaitingStationTime(long startWaitingStationTime) {
            this.startWaitingStationTime = startWaitingStationTime;
        }
    }
}
