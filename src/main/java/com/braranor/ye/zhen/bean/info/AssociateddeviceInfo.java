/*
 * Holds one device entry as a Serializable value object with a device number, a date kept as
 * unparsed text and a money amount as a double; every field is reached only through its own getter
 * and setter.
 */
package com.braranor.ye.zhen.bean.info;

import java.io.Serializable;

public class AssociateddeviceInfo implements Serializable{
    private String bikeInfoLicense;//设备编号
    private String createTime;//日期
    private double transactionMoney;//金钱

    public String getBikeInfoLicense() {
        return bikeInfoLicense;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTransactionMoney() {
        return transactionMoney;
    }

    public void setBikeInfoLicense(String bikeInfoLicense) {
        this.bikeInfoLicense = bikeInfoLicense;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTransactionMoney(double transactionMoney) {
        this.transactionMoney = transactionMoney;
    }
}
