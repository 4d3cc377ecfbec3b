/*
 * Holds a bike's battery value and report count as ints and its id as text; with the sample,
 * getBatteryPpower gives 60 and getWasReportedSum gives 999, unchanged.
 */
package com.braranor.ye.zhen.bean;

public class BatteryStopRideTipBean {
    /**
     * batteryPpower : 60
     * bikeInfoID : 31369358781449797632
     * wasReportedSum : 999
     */

    private int batteryPpower;
    /**
     * Text because the 20-digit sample id does not fit in a long.
     */
    private String bikeInfoID;
    private int wasReportedSum;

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

    public int getWasReportedSum() {
        return wasReportedSum;
    }

    public void setWasReportedSum(int wasReportedSum) {
        this.wasReportedSum = wasReportedSum;
    }
}
