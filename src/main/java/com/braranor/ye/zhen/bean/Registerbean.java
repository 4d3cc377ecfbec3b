/*
 * Stores a status result (text, identifier string and success flag) together with four
 * cyclingRecords figures: a discount price, a discounts value, money spent and time spent. Each
 * accessor reads or writes one field. No figure is computed from another, so callers must keep
 * them consistent themselves.
 */
package com.braranor.ye.zhen.bean;

public class Registerbean {

    private String context;
    /**
     * These three amounts are primitive doubles that default to 0.0, so an absent value and a real
     * zero look the same.
     */
    private double cyclingRecordsDiscountPrice;
    private double cyclingRecordsDiscounts;
    private double cyclingRecordsMoneySpent;
    /**
     * Time spent is an int, unlike the amounts, so it cannot hold fractional values; its unit is
     * not stated in this class.
     */
    private int cyclingRecordsTimeSpent;
    private String isSucceedID;
    private boolean isSuccess;

    public String getContext() {
        return context;
    }

    public double getCyclingRecordsDiscountPrice() {
        return cyclingRecordsDiscountPrice;
    }

    public double getCyclingRecordsDiscounts() {
        return cyclingRecordsDiscounts;
    }

    public double getCyclingRecordsMoneySpent() {
        return cyclingRecordsMoneySpent;
    }

    public int getCyclingRecordsTimeSpent() {
        return cyclingRecordsTimeSpent;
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

    public void setCyclingRecordsDiscountPrice(double cyclingRecordsDiscountPrice) {
        this.cyclingRecordsDiscountPrice = cyclingRecordsDiscountPrice;
    }

    public void setCyclingRecordsDiscounts(double cyclingRecordsDiscounts) {
        this.cyclingRecordsDiscounts = cyclingRecordsDiscounts;
    }

    public void setCyclingRecordsMoneySpent(double cyclingRecordsMoneySpent) {
        this.cyclingRecordsMoneySpent = cyclingRecordsMoneySpent;
    }

    public void setCyclingRecordsTimeSpent(int cyclingRecordsTimeSpent) {
        this.cyclingRecordsTimeSpent = cyclingRecordsTimeSpent;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
