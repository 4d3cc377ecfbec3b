/*
 * Carries a scan result: bike identifier and licence, a command, a cyclingRecords identifier and a
 * MAC address, plus the same text, identifier and success flag found in the other result beans.
 * Seven of the eight fields are strings and one is a boolean. The accessors copy values in and out
 * with no checks.
 */
package com.braranor.ye.zhen.bean;

/**
 * 扫码
 */
public class ScanCodebean {
    private String bikeInfoID;
    /**
     * The licence is a String here, while MyEquipmentGainsBean and SolarPoweredStateBean hold
     * bikeInfoLicense as an int. Moving a value between them needs a conversion such as
     * Integer.parseInt, which throws on text that is not digits.
     */
    private String bikeInfoLicense;
    private String command;
    private String context;
    private String cyclingRecordsID;
    private String isSucceedID;
    private boolean isSuccess;
    /**
     * Kept as plain text; any format, or null, is accepted.
     */
    private String macAddress;

    public String getBikeInfoID() {
        return bikeInfoID;
    }

    public String getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getCommand() {
        return command;
    }

    public String getContext() {
        return context;
    }

    public String getCyclingRecordsID() {
        return cyclingRecordsID;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setBikeInfoID(String bikeInfoID) {
        this.bikeInfoID = bikeInfoID;
    }

    public void setBikeInfoLicense(String bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCyclingRecordsID(String cyclingRecordsID) {
        this.cyclingRecordsID = cyclingRecordsID;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
