/*
 * Carries a reply message, a status code held as text and a success flag, with a plain getter and
 * setter for each; the boolean getter is named isIsSuccess, so bean introspection reports the
 * property as isSuccess.
 */
package com.braranor.ye.zhen.bean.info;

public class CitiesArraysInfo {
    /**
     * context     : 返回消息
     * isSucceedID : 状态代码
     * isSuccess   : 是否成功
     */

    private String context;
    private String isSucceedID;
    private boolean isSuccess;



    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
