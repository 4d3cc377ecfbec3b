package com.braranor.ye.zhen.bean;

/**
 * Reply of the coupon redemption: status 0 for success, the server's message, and the code
 * that names the outcome.
 */
public class FinanceTopUpBean {

    private int status;
    private String msg;
    private int code;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
