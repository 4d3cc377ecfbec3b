/*
 * Holds the money spent on a ride and a minute count, together with the success flag, id and
 * context triple. The values are stored as given and not derived from each other, so the amount is
 * not computed from the minutes here.
 */
package com.braranor.ye.zhen.bean;

public class cyclingRecordsMoneyBean {

    private String context;
    private double cyclingRecordsMoneySpent;
    private String isSucceedID;
    private boolean isSuccess;
    /**
     * The minute count is a whole int, kept separate from the double amount.
     */
    private int minute;

    public String getContext() {
        return context;
    }

    public double getCyclingRecordsMoneySpent() {
        return cyclingRecordsMoneySpent;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCyclingRecordsMoneySpent(double cyclingRecordsMoneySpent) {
        this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
