/*
 * Plain holder for one card's id, nickname and number, all kept as text with no checks; any field
 * that is never set stays null.
 */
package com.braranor.ye.zhen.bean;

public class AccCradBean {//acc 卡片实体对象

    private String rfCardID;
    private String rfCardNickName;
    private String rfCardNumber;
    public String getRfCardID() {
        return rfCardID;
    }

    public void setRfCardID(String rfCardID) {
        this.rfCardID = rfCardID;
    }

    public String getRfCardNickName() {
        return rfCardNickName;
    }

    public void setRfCardNickName(String rfCardNickName) {
        this.rfCardNickName = rfCardNickName;
    }

    public String getRfCardNumber() {
        return rfCardNumber;
    }

    public void setRfCardNumber(String rfCardNumber) {
        this.rfCardNumber = rfCardNumber;
    }
}
