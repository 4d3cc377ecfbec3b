/*
 * Stores three String values for one card, brand, cardID and last4, through plain getters and
 * setters with no validation.
 */
package com.braranor.ye.zhen.bean;

public class DefaultCardBean {

    private String brand;
    private String cardID;
    /**
     * Held as a String, so digits such as 0042 keep their leading zeros.
     */
    private String last4;

    public String getBrand() {
        return brand;
    }

    public String getCardID() {
        return cardID;
    }

    public String getLast4() {
        return last4;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }
}
