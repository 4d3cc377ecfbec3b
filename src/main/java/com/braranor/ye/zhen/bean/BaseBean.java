package com.braranor.ye.zhen.bean;

/**
 * The plain reply envelope: status 0 for success, the server's message, and a code that some
 * calls use to tell cases apart (for example 9012801 and 9012802 for Login/VerifyPhone).
 */
public class BaseBean {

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
