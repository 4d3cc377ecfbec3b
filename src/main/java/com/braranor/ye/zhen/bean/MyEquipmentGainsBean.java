/*
 * Mutable Serializable holder for one gains entry: a licence number, a creation time kept as text,
 * an amount and an integer type code, each read or written through a getter or setter that does no
 * checking.
 */
package com.braranor.ye.zhen.bean;

import java.io.Serializable;

public class MyEquipmentGainsBean implements Serializable {

    private int bikeInfoLicense;
    private String createTime;
    /**
     * The amount is a primitive double, so it defaults to 0.0 and can never be null.
     */
    private double transactionMoney;
    private int transactionType;

    public int getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTransactionMoney() {
        return transactionMoney;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setBikeInfoLicense(int bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTransactionMoney(double transactionMoney) {
        this.transactionMoney = transactionMoney;
    }
}
