/*
 * Holds one billing entry: an amount, a type code, a boolean manner flag and a creation time
 * string. There is no logic beyond plain getters and setters.
 */
package com.braranor.ye.zhen.bean;

public class consumptionBean {

    private double billingDetailsMoney;
    private int billingDetailsType;
    private boolean billingManner;
    private String createTime;

    /**
     * The explicit no-argument constructor leaves every field at its default: 0 for the numbers,
     * false for the flag and null for the time.
     */
    public consumptionBean() {
    }

    public double getBillingDetailsMoney() {
        return billingDetailsMoney;
    }

    public int getBillingDetailsType() {
        return billingDetailsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBillingManner() {
        return billingManner;
    }

    public void setBillingDetailsMoney(double billingDetailsMoney) {
        this.billingDetailsMoney = billingDetailsMoney;
    }

    public void setBillingDetailsType(int billingDetailsType) {
        this.billingDetailsType = billingDetailsType;
    }

    public void setBillingManner(boolean billingManner) {
        this.billingManner = billingManner;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
