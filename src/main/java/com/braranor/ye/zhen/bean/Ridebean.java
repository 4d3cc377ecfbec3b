package com.braranor.ye.zhen.bean;

/**
 * Reply of the riding poll (GetOff): the code names the ride's state; obj holds the running ride
 * (minutes, cost, the geofence state "in"/"out", the waiting times).
 */
public class Ridebean {

    private int code;
    private String msg;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String geofencing;
        private long startWaitingStationTime;
        private long nowTime;
        private int minute;
        private String cyclingRecordsMoneySpent;
        /** "1" while the monthly pass is valid. */
        private String passValid;
        private String bikeInfoLicense;

        public String getGeofencing() {
            return geofencing;
        }

        public long getStartWaitingStationTime() {
            return startWaitingStationTime;
        }

        public long getNowTime() {
            return nowTime;
        }

        public int getMinute() {
            return minute;
        }

        public String getCyclingRecordsMoneySpent() {
            return cyclingRecordsMoneySpent;
        }

        public String getPassValid() {
            return passValid;
        }

        public String getBikeInfoLicense() {
            return bikeInfoLicense;
        }
    }
}
