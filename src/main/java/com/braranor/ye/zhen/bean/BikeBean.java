/*
 * Models the result of looking a bike up by a scanned code: one object with the bike's stored
 * state and one with its riding record. Both nested objects are plain holders that keep every
 * value as parsed, with no conversion or checks. Callers read the flags and text fields as they
 * are and must handle a null nested object or field themselves.
 */
package com.braranor.ye.zhen.bean;

/**
 * 扫码获取车辆
 **/
public class BikeBean {

    /**
     * bikeInfo : {"autoFaultUnavailable":0,"baseStationInfoNumbering":"31255636519747248128","batteryPpower":81,"bikeInfoID":"31369358781449797632","bikeInfoLicense":110011,"bikeInfoState":"0.1","bikeInfoStatus":1,"deviceCoordinatesDimension":"39","deviceCoordinatesLongitude":"-97","lockSwitchState":"0.01","lowBatteryUnavailable":1,"manualFaultUnavailable":0,"modifyTime":null,"sleepPower":"51f5","solarPoweredState":1,"unavailable":0,"wasReportedSum":2}
     * cyclingRecords : {"isEndTime":"1","lockTime":null,"subAccountRFCardID":"1111","unlockTime":"1111-11-11"}
     */

    private BikeInfoBean bikeInfo;
    /**
     * Either nested object stays null when it was never set, so check it before calling its
     * getters.
     */
    private CyclingRecordsBean cyclingRecords;

    public BikeInfoBean getBikeInfo() {
        return bikeInfo;
    }

    public void setBikeInfo(BikeInfoBean bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public CyclingRecordsBean getCyclingRecords() {
        return cyclingRecords;
    }

    public void setCyclingRecords(CyclingRecordsBean cyclingRecords) {
        this.cyclingRecords = cyclingRecords;
    }

    /**
     * Bike state. Ids and several states are text, and the fault and availability markers are
     * ints. None of them is range-checked.
     */
    public static class BikeInfoBean {
        /**
         * autoFaultUnavailable : 0
         * baseStationInfoNumbering : 31255636519747248128
         * batteryPpower : 81
         * bikeInfoID : 31369358781449797632
         * bikeInfoLicense : 110011
         * bikeInfoState : 0.1
         * bikeInfoStatus : 1
         * deviceCoordinatesDimension : 39
         * deviceCoordinatesLongitude : -97
         * lockSwitchState : 0.01
         * lowBatteryUnavailable : 1
         * manualFaultUnavailable : 0
         * modifyTime : null
         * sleepPower : 51f5
         * solarPoweredState : 1
         * unavailable : 0
         * wasReportedSum : 2
         */

        private int autoFaultUnavailable;
        /**
         * Like bikeInfoID below, the sample value has 20 digits, beyond the 19 digits of a long,
         * so it is kept as a String.
         */
        private String baseStationInfoNumbering;
        private int batteryPpower;
        private String bikeInfoID;
        /**
         * An int, so licenses above 2147483647 cannot be held; the sample 110011 is well inside
         * that range.
         */
        private int bikeInfoLicense;
        /**
         * Text although the sample looks numeric: compared as strings, "0.1" and "0.10" count as
         * different states, and lockSwitchState works the same way.
         */
        private String bikeInfoState;
        private int bikeInfoStatus;
        /**
         * Coordinates stay text, e.g. "39" and "-97", and must be parsed before use as numbers.
         */
        private String deviceCoordinatesDimension;
        private String deviceCoordinatesLongitude;
        private String lockSwitchState;
        /**
         * These int markers, along with autoFaultUnavailable and unavailable, show 0 or 1 in the
         * sample; any other int is stored unchanged.
         */
        private int lowBatteryUnavailable;
        private int manualFaultUnavailable;
        /**
         * The sample holds null, so getModifyTime may return null and callers must allow for it.
         */
        private String modifyTime;
        /**
         * Kept as text; the sample mixes digits and a letter, so Integer.parseInt would throw on
         * it.
         */
        private String sleepPower;
        /**
         * An int state with sample value 1; no range is enforced.
         */
        private int solarPoweredState;
        private int unavailable;
        private int wasReportedSum;

        public int getAutoFaultUnavailable() {
            return autoFaultUnavailable;
        }

        public void setAutoFaultUnavailable(int autoFaultUnavailable) {
            this.autoFaultUnavailable = autoFaultUnavailable;
        }

        public String getBaseStationInfoNumbering() {
            return baseStationInfoNumbering;
        }

        public void setBaseStationInfoNumbering(String baseStationInfoNumbering) {
            this.baseStationInfoNumbering = baseStationInfoNumbering;
        }

        public int getBatteryPpower() {
            return batteryPpower;
        }

        public void setBatteryPpower(int batteryPpower) {
            this.batteryPpower = batteryPpower;
        }

        public String getBikeInfoID() {
            return bikeInfoID;
        }

        public void setBikeInfoID(String bikeInfoID) {
            this.bikeInfoID = bikeInfoID;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public String getBikeInfoState() {
            return bikeInfoState;
        }

        public void setBikeInfoState(String bikeInfoState) {
            this.bikeInfoState = bikeInfoState;
        }

        public int getBikeInfoStatus() {
            return bikeInfoStatus;
        }

        public void setBikeInfoStatus(int bikeInfoStatus) {
            this.bikeInfoStatus = bikeInfoStatus;
        }

        public String getDeviceCoordinatesDimension() {
            return deviceCoordinatesDimension;
        }

        public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
            this.deviceCoordinatesDimension = deviceCoordinatesDimension;
        }

        public String getDeviceCoordinatesLongitude() {
            return deviceCoordinatesLongitude;
        }

        public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
            this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
        }

        public String getLockSwitchState() {
            return lockSwitchState;
        }

        public void setLockSwitchState(String lockSwitchState) {
            this.lockSwitchState = lockSwitchState;
        }

        public int getLowBatteryUnavailable() {
            return lowBatteryUnavailable;
        }

        public void setLowBatteryUnavailable(int lowBatteryUnavailable) {
            this.lowBatteryUnavailable = lowBatteryUnavailable;
        }

        public int getManualFaultUnavailable() {
            return manualFaultUnavailable;
        }

        public void setManualFaultUnavailable(int manualFaultUnavailable) {
            this.manualFaultUnavailable = manualFaultUnavailable;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getSleepPower() {
            return sleepPower;
        }

        public void setSleepPower(String sleepPower) {
            this.sleepPower = sleepPower;
        }

        public int getSolarPoweredState() {
            return solarPoweredState;
        }

        public void setSolarPoweredState(int solarPoweredState) {
            this.solarPoweredState = solarPoweredState;
        }

        public int getUnavailable() {
            return unavailable;
        }

        public void setUnavailable(int unavailable) {
            this.unavailable = unavailable;
        }

        public int getWasReportedSum() {
            return wasReportedSum;
        }

        public void setWasReportedSum(int wasReportedSum) {
            this.wasReportedSum = wasReportedSum;
        }
    }

    /**
     * Riding record: the four sampled fields and userInfoPhone are all Strings, so times are not
     * turned into dates here.
     */
    public static class CyclingRecordsBean {
        /**
         * isEndTime : 1
         * lockTime : null
         * subAccountRFCardID : 1111
         * unlockTime : 1111-11-11
         */

        private String isEndTime;
        /**
         * Null in the sample, so getLockTime may return null.
         */
        private String lockTime;
        /**
         * Text, so a card id such as "1111" keeps any leading zeros it may have.
         */
        private String subAccountRFCardID;
        /**
         * Text such as "1111-11-11"; any date parsing or ordering is up to the caller.
         */
        private String unlockTime;
        /**
         * Not in the sample above; like every object field here, it stays null until set.
         */
        private String userInfoPhone;

        public String getIsEndTime() {
            return isEndTime;
        }

        public void setIsEndTime(String isEndTime) {
            this.isEndTime = isEndTime;
        }

        public String getLockTime() {
            return lockTime;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public String getSubAccountRFCardID() {
            return subAccountRFCardID;
        }

        public void setSubAccountRFCardID(String subAccountRFCardID) {
            this.subAccountRFCardID = subAccountRFCardID;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public void setUnlockTime(String unlockTime) {
            this.unlockTime = unlockTime;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }
    }
}
