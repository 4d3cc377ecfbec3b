/*
 * Holds one billing entry: an amount as a primitive double and three Strings, each set and read
 * through plain accessors with no checks.
 */
package com.braranor.ye.zhen.bean;

public class DetailsActivityBean {

    /**
     * Primitive double that defaults to 0.0, so an unset amount looks like a zero amount.
     */
    private double billingDetailsMoney;
    /**
     * The field name begins with set, which is why the accessors read getSetPaymentName and
     * setSetPaymentName.
     */
    private String setPaymentName;
    private String createTime;
    private String theRecharge;

    public double getBillingDetailsMoney() {
        return billingDetailsMoney;
    }

    public String getSetPaymentName() {
        return setPaymentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTheRecharge() {
        return theRecharge;
    }

    public void setBillingDetailsMoney(double billingDetailsMoney) {
        this.billingDetailsMoney = billingDetailsMoney;
    }

    public void setSetPaymentName(String setPaymentName) {
        this.setPaymentName = setPaymentName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTheRecharge(String theRecharge) {
        this.theRecharge = theRecharge;
    }
}
