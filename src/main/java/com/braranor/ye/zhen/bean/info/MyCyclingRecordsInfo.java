/*
 * Describes one cycling record for display: distance, duration, price, unlock and lock times and
 * the bike ridden, plus a year-month and a day-month label. Three int flags mark whether each
 * label is shown and whether the record is pinned. These flags default to 0 and are the only
 * fields given an initial value. Nothing here parses or checks the values, and each setter stores
 * what it receives.
 */
package com.braranor.ye.zhen.bean.info;

public class MyCyclingRecordsInfo {
    /**
     * cyclingRecordsID                :骑车记录ID
     * cyclingRecordsTotalDistance     :骑了多远了
     * cyclingRecordsTimeSpent         :用了多长时间了
     * cyclingRecordsDiscountPrice     :骑车花了多少钱了
     * unlockTime                      :开锁时间
     * lockTime                        :关锁时间
     * nickName                        :骑哪个车了
     * nickType                        :骑什么型号车了
     * yearMonth                     年月
     * dayMonth                      天月
     * isTypeOne = 0 是否显示年月
     * isTypeTwo = 0 是否显示天月
     * isTopType = 0 是否是置顶
     * parkingStatus 停车状态
     *  bikeApp 车应用app
     */

    private String cyclingRecordsID;
    /**
     * Distance arrives and stays as text, unlike the time spent and price beside it, so any
     * arithmetic on it needs parsing first.
     */
    private String cyclingRecordsTotalDistance;
    private int cyclingRecordsTimeSpent;
    /**
     * Money amount is a double, so sums over several records can carry binary rounding; for
     * example 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double cyclingRecordsDiscountPrice;
    private String unlockTime;
    private String lockTime;
    private String nickName;
    private String nickType;
    /**
     * Parking status and app are coded as ints, and no range is enforced here.
     */
    private int parkingStatus;
    private int bikeApp;
    private String yearMonth;
    private String dayMonth;
    /**
     * Explicitly set to 0, so a record never passed to setIsTypeOne reads 0 from getIsTypeOne.
     */
    private int isTypeOne = 0;
    private int isTypeTwo = 0;
    private int isTopType = 0;





    public int getBikeApp() {
        return bikeApp;
    }

    public int getParkingStatus() {
        return parkingStatus;
    }

    public String getCyclingRecordsID() {
        return cyclingRecordsID;
    }

    public String getCyclingRecordsTotalDistance() {
        return cyclingRecordsTotalDistance;
    }

    /**
     * Time spent comes back as a bare int, and this class does not fix its unit.
     */
    public int getCyclingRecordsTimeSpent() {
        return cyclingRecordsTimeSpent;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public String getLockTime() {
        return lockTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickType() {
        return nickType;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public String getDayMonth() {
        return dayMonth;
    }

    public int getIsTypeOne() {
        return isTypeOne;
    }

    /**
     * Accepts any int, and no check limits the flag to 0 or 1.
     */
    public void setIsTypeOne(int isTypeOne) {
        this.isTypeOne = isTypeOne;
    }

    public int getIsTypeTwo() {
        return isTypeTwo;
    }

    public void setIsTypeTwo(int isTypeTwo) {
        this.isTypeTwo = isTypeTwo;
    }

    public int getIsTopType() {
        return isTopType;
    }

    public void setIsTopType(int isTopType) {
        this.isTopType = isTopType;
    }

    public void setBikeApp(int bikeApp) {
        this.bikeApp = bikeApp;
    }

    public void setParkingStatus(int parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    public void setCyclingRecordsID(String cyclingRecordsID) {
        this.cyclingRecordsID = cyclingRecordsID;
    }

    public void setCyclingRecordsTotalDistance(String cyclingRecordsTotalDistance) {
        this.cyclingRecordsTotalDistance = cyclingRecordsTotalDistance;
    }

    public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
        this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickType(String nickType) {
        this.nickType = nickType;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setDayMonth(String dayMonth) {
        this.dayMonth = dayMonth;
    }

    /**
     * Returns the stored double unchanged, with no rounding to cents.
     */
    public double getCyclingRecordsDiscountPrice() {
        return cyclingRecordsDiscountPrice;
    }

    public void setCyclingRecordsDiscountPrice(double cyclingRecordsDiscountPrice) {
        this.cyclingRecordsDiscountPrice = cyclingRecordsDiscountPrice;
    }

}
