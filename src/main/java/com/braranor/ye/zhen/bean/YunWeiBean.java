/*
 * Groups two lists, bikes and stations, whose elements are nested beans of raw values. The outer
 * class only stores the list references passed to its setters and returns those same references,
 * so changes a caller makes to a returned list show up in this object. Neither list is created
 * here. Both stay null until set, so readers must handle null as well as empty. Coordinates in
 * both nested beans are strings, so any numeric use needs parsing by the caller.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class YunWeiBean {


    /**
     * setBike and setStation replace the whole list reference rather than merging into it.
     */
    private List<BikeBean> bike;
    private List<StationBean> station;

    public List<BikeBean> getBike() {
        return bike;
    }

    public List<StationBean> getStation() {
        return station;
    }

    public void setBike(List<BikeBean> bike) {
        this.bike = bike;
    }

    public void setStation(List<StationBean> station) {
        this.station = station;
    }

    /**
     * One bike record that mixes per-bike data (id, licence, state, battery, coordinates) with
     * count fields such as autoFaultUnavailable, lowBatteryUnavailable, manualFaultUnavailable,
     * unavailable and wasReportedSum. All of them are stored exactly as set.
     */
    public static class BikeBean {

        private int autoFaultUnavailable;//自动故障费Id为该标识的自行车列数
        private int batteryPpower;//电池电量
        private String bikeInfoID;//自行车Id
        /**
         * This field is stored as an int here, while dajson in this package keeps a field of the
         * same name as a String. Moving a value between the two needs an explicit conversion.
         */
        private int bikeInfoLicense;//车牌号
        /**
         * The state is a bare int with no range check. The setter accepts any value, including
         * ones outside the codes listed beside the field.
         */
        private int bikeInfoState;//自行车状态（-1：出厂，0：已启用，1：借出，2：故障）
        /**
         * Latitude and longitude are kept as text and are not parsed or checked here. A null or
         * non-numeric string is stored unchanged.
         */
        private String deviceCoordinatesDimension;//自行车坐标纬度
        private String deviceCoordinatesLongitude;//自行车坐标经度
        private int lowBatteryUnavailable;//电量过低数量
        private int manualFaultUnavailable;//手动故障
        private int unavailable;//容量（当前可租）
        private int wasReportedSum;//被报备

        public int getAutoFaultUnavailable() {
            return autoFaultUnavailable;
        }

        public int getBatteryPpower() {
            return batteryPpower;
        }

        public String getBikeInfoID() {
            return bikeInfoID;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public int getBikeInfoState() {
            return bikeInfoState;
        }

        public String getDeviceCoordinatesDimension() {
            return deviceCoordinatesDimension;
        }

        public String getDeviceCoordinatesLongitude() {
            return deviceCoordinatesLongitude;
        }

        public int getLowBatteryUnavailable() {
            return lowBatteryUnavailable;
        }

        public int getManualFaultUnavailable() {
            return manualFaultUnavailable;
        }

        public int getUnavailable() {
            return unavailable;
        }

        public int getWasReportedSum() {
            return wasReportedSum;
        }

        public void setAutoFaultUnavailable(int autoFaultUnavailable) {
            this.autoFaultUnavailable = autoFaultUnavailable;
        }

        public void setBatteryPpower(int batteryPpower) {
            this.batteryPpower = batteryPpower;
        }

        public void setBikeInfoID(String bikeInfoID) {
            this.bikeInfoID = bikeInfoID;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setBikeInfoState(int bikeInfoState) {
            this.bikeInfoState = bikeInfoState;
        }

        public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
            this.deviceCoordinatesDimension = deviceCoordinatesDimension;
        }

        public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
            this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
        }

        public void setLowBatteryUnavailable(int lowBatteryUnavailable) {
            this.lowBatteryUnavailable = lowBatteryUnavailable;
        }

        public void setManualFaultUnavailable(int manualFaultUnavailable) {
            this.manualFaultUnavailable = manualFaultUnavailable;
        }

        public void setUnavailable(int unavailable) {
            this.unavailable = unavailable;
        }

        public void setWasReportedSum(int wasReportedSum) {
            this.wasReportedSum = wasReportedSum;
        }
    }

    /**
     * One station record: id, name, state code, string coordinates, last outbound time and
     * physical numbering. Each value is stored as set, with no parsing.
     */
    public static class StationBean {

        private String baseStationInfoID;//桩Id
        private String baseStationInfoName;//站点名称
        /**
         * The state code is an int accepted without checking, so codes beyond those listed beside
         * the field pass through unchanged.
         */
        private int baseStationInfoState;//桩状态（0：出厂，1:离线，2：在线）
        private String coordinateValueDimension;//站点纬度
        private String coordinateValueLongitude;//站点经度
        /**
         * The time is kept as text with no format enforced here, so comparing or sorting by it
         * needs the caller to parse it first.
         */
        private String lastOutboundTime;//上次出库日时
        private String physicalNumbering;//桩物理编号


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
