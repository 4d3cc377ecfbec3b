/*
 * Stores the card number as Object, so callers must check its type before casting it.
 */
package com.braranor.ye.zhen.bean;

public class qitaCardBean {
    /**
     * rfCardNumber : 其他员工卡Id
     */

    private Object rfCardNumber;

    public Object getRfCardNumber() {
        return rfCardNumber;
    }

    public void setRfCardNumber(Object rfCardNumber) {
        this.rfCardNumber = rfCardNumber;
    }
}
