/*
 * Groups a list of bike records, each with station and bike IDs, an int license, string
 * coordinates and a report count, with a list of status records. The two lists are independent:
 * nothing links an entry in one to a position in the other, and each may be null until set.
 * Getters and setters pass list references through unchanged.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class Maintenance_bean {

    private List<BikeInfosBean> bikeInfos;
    private List<CitiesArraymdsBean> citiesArraymds;

    public List<BikeInfosBean> getBikeInfos() {
        return bikeInfos;
    }

    public List<CitiesArraymdsBean> getCitiesArraymds() {
        return citiesArraymds;
    }

    public void setBikeInfos(List<BikeInfosBean> bikeInfos) {
        this.bikeInfos = bikeInfos;
    }

    public void setCitiesArraymds(List<CitiesArraymdsBean> citiesArraymds) {
        this.citiesArraymds = citiesArraymds;
    }

    /**
     * baseStationInfoID uses the same field name as in Lockbean and ModifyBaseBean, and matching a
     * bike to a station across them is a string equality test made by the caller.
     */
    public static class BikeInfosBean {

        private String baseStationInfoID;
        private String bikeInfoID;
        private int bikeInfoLicense;
        private String deviceCoordinatesDimension;
        private String deviceCoordinatesLongitude;
        /**
         * wasReportedSum is an int count with no bound applied here, so whatever value the setter
         * receives, negative included, is kept as is.
         */
        private int wasReportedSum;

        public String getBaseStationInfoID() {
            return baseStationInfoID;
        }

        public String getBikeInfoID() {
            return bikeInfoID;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public String getDeviceCoordinatesDimension() {
            return deviceCoordinatesDimension;
        }

        public String getDeviceCoordinatesLongitude() {
            return deviceCoordinatesLongitude;
        }

        public int getWasReportedSum() {
            return wasReportedSum;
        }

        public void setBaseStationInfoID(String baseStationInfoID) {
            this.baseStationInfoID = baseStationInfoID;
        }

        public void setBikeInfoID(String bikeInfoID) {
            this.bikeInfoID = bikeInfoID;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
            this.deviceCoordinatesDimension = deviceCoordinatesDimension;
        }

        public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
            this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
        }

        public void setWasReportedSum(int wasReportedSum) {
            this.wasReportedSum = wasReportedSum;
        }
    }

    /**
     * Same three fields as the CitiesArrayBean classes in GetMyDeviceBean and HasProcessdBean but
     * a separate type under a different name; its getter isIsSuccess maps to the property
     * isSuccess.
     */
    public static class CitiesArraymdsBean {

        private String isSucceedID;
        private String context;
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
}
