/*
 * Pairs a string value with the success flag, id and context triple seen in other beans of this
 * package. The flag reads false and the strings stay null until their setters are called.
 */
package com.braranor.ye.zhen.bean;

public class VersionInfo {

    private String value;
    private String context;
    private String isSucceedID;
    private boolean isSuccess;

    public String getContext() {
        return context;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public String getValue() {
        return value;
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

    public void setValue(String value) {
        this.value = value;
    }
}
