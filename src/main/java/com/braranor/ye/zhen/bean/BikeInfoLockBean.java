/*
 * Records a bike's lock state at a point in time: an int license number plus the lock state and
 * time as text.
 */
package com.braranor.ye.zhen.bean;

public class BikeInfoLockBean {//保存单车车辆锁状态 实体

    private int bikeInfoLicense;//车辆ID
    /**
     * As a String it is matched as text, so a state like "0.01" must be compared with equals, not
     * numerically.
     */
    private String lockSwitchState;//车锁状态
    private String modifyTime;//时间

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public String getLockSwitchState() {
        return lockSwitchState;
    }

    public void setLockSwitchState(String lockSwitchState) {
        this.lockSwitchState = lockSwitchState;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
