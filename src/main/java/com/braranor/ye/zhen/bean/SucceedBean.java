/*
 * Stores a success flag and two strings through plain accessors with no checks; a new instance
 * reads isSuccess as false and both strings as null until set.
 */
package com.braranor.ye.zhen.bean;

public class SucceedBean {

    private boolean isSuccess;
    private String isSucceedID;
    private String context;

    public String getContext() {
        return context;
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

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
