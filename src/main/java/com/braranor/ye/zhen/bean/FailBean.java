/*
 * Carries a text, an identifier string and a success flag, set and read through plain accessors
 * with no checks between them.
 */
package com.braranor.ye.zhen.bean;

public class FailBean {

    private String context;
    private String isSucceedID;
    private boolean isSuccess;

    public String getContext() {
        return context;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    /**
     * The flag is a primitive boolean, so an instance whose setter was never called reads false
     * rather than null.
     */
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
