/*
 * Describes one ride with identifiers, start and end station values, time, cost and distance, plus
 * a list of status objects and a list of nested ride summaries. Fields are stored and returned
 * unchanged. The top-level and nested ride types use different Java types for same-named values,
 * so copying between them needs explicit conversion.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class GetBikeRidingBean {

    private String cyclingRecordsID;
    private String bikeInfoID;
    /**
     * An int, so a value with leading zeros or letters cannot be held here.
     */
    private int bikeInfoLicense;
    /**
     * The start station is an int but the end station is a String, so comparing the two needs a
     * conversion first.
     */
    private int startWaitingStation;
    private String endWaitingStation;
    private int cyclingRecordsTimeSpent;
    private int startWaitingStationTime;
    /**
     * A boxed Double, so it can be null; assigning the getter's result to a primitive double
     * unboxes it and throws NullPointerException when it is null.
     */
    private Double cyclingRecordsMoneySpent;
    /**
     * Primitive here but a boxed Double in the nested summary, so an unset value reads 0.0 here
     * and null there.
     */
    private double cyclingRecordsTotalDistance;
    /**
     * Same field shape as FailBean but its own class, held as a list here where FinancialBean
     * holds a single one.
     */
    private List<CitiesArraysBean> citiesArrays;
    private List<CyclingRecordsedBean> cyclingRecordsed;

    public String getCyclingRecordsID() {
        return cyclingRecordsID;
    }

    public String getBikeInfoID() {
        return bikeInfoID;
    }

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public int getStartWaitingStation() {
        return startWaitingStation;
    }

    public String getEndWaitingStation() {
        return endWaitingStation;
    }

    public int getCyclingRecordsTimeSpent() {
        return cyclingRecordsTimeSpent;
    }

    public int getStartWaitingStationTime() {
        return startWaitingStationTime;
    }

    /**
     * Returns the boxed value as it is, null included.
     */
    public Double getCyclingRecordsMoneySpent() {
        return cyclingRecordsMoneySpent;
    }

    public double getCyclingRecordsTotalDistance() {
        return cyclingRecordsTotalDistance;
    }

    public List<CitiesArraysBean> getCitiesArrays() {
        return citiesArrays;
    }

    public List<CyclingRecordsedBean> getCyclingRecordsed() {
        return cyclingRecordsed;
    }

    public void setCyclingRecordsID(String cyclingRecordsID) {
        this.cyclingRecordsID = cyclingRecordsID;
    }

    public void setBikeInfoID(String bikeInfoID) {
        this.bikeInfoID = bikeInfoID;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setStartWaitingStation(int startWaitingStation) {
        this.startWaitingStation = startWaitingStation;
    }

    public void setEndWaitingStation(String endWaitingStation) {
        this.endWaitingStation = endWaitingStation;
    }

    public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
        this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
    }

    public void setStartWaitingStationTime(int startWaitingStationTime) {
        this.startWaitingStationTime = startWaitingStationTime;
    }

    public void setCyclingRecordsMoneySpent(Double cyclingRecordsMoneySpent) {
        this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
    }

    public void setCyclingRecordsTotalDistance(double cyclingRecordsTotalDistance) {
        this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
    }

    public void setCitiesArrays(List<CitiesArraysBean> citiesArrays) {
        this.citiesArrays = citiesArrays;
    }

    public void setCyclingRecordsed(List<CyclingRecordsedBean> cyclingRecordsed) {
        this.cyclingRecordsed = cyclingRecordsed;
    }

    public static class CitiesArraysBean {

        private String context;
        private String isSucceedID;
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
     * Static nested ride summary; copying from the outer class needs type conversion, for example
     * an int cost here against a Double there.
     */
    public static class CyclingRecordsedBean {

        private String cyclingRecordsID;
        private int bikeInfoLicense;
        /**
         * The unlock time is plain text with no parsing or format check.
         */
        private String unlockTime;
        private int cyclingRecordsTimeSpent;
        /**
         * An int here, so a fractional amount such as 2.5 cannot be stored; the outer class uses
         * Double for the same name.
         */
        private int cyclingRecordsMoneySpent;
        /**
         * Boxed, so it is null when no value was set; unboxing a null throws NullPointerException.
         */
        private Double cyclingRecordsTotalDistance;

        public String getCyclingRecordsID() {
            return cyclingRecordsID;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public int getCyclingRecordsTimeSpent() {
            return cyclingRecordsTimeSpent;
        }

        public int getCyclingRecordsMoneySpent() {
            return cyclingRecordsMoneySpent;
        }

        public Double getCyclingRecordsTotalDistance() {
            return cyclingRecordsTotalDistance;
        }

        public void setCyclingRecordsID(String cyclingRecordsID) {
            this.cyclingRecordsID = cyclingRecordsID;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setUnlockTime(String unlockTime) {
            this.unlockTime = unlockTime;
        }

        public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
            this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
        }

        /**
         * Accepts only an int; passing the outer class's Double needs an explicit conversion that
         * drops any fraction, so 2.9 becomes 2 through intValue().
         */
        public void setCyclingRecordsMoneySpent(int cyclingRecordsMoneySpent) {
            this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
        }

        public void setCyclingRecordsTotalDistance(Double cyclingRecordsTotalDistance) {
            this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
        }
    }
}
