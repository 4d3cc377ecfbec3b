/*
 * Plain mutable holder for a result with text, a string identifier, a success flag and a login
 * identifier; each accessor reads or writes one field unchanged, and unset fields stay null or
 * false.
 */
package com.braranor.ye.zhen.bean;

public class MyUserData {

    private String context;
    private String isSucceedID;
    private boolean isSuccess;
    private String loginID;

    public String getContext() {
        return context;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public String getLoginID() {
        return loginID;
    }

    /**
     * The getter is named isIsSuccess, the form JavaBean tooling derives from a boolean field
     * called isSuccess.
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

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
