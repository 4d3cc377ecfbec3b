/*
 * Carries a reply message, a status code as text and a success flag, the same three fields and
 * accessors as CitiesArraysInfo and zhucemimabean.CitiesArrayBean, with no conversion between
 * them.
 */
package com.braranor.ye.zhen.bean;

public class zhucebean {

    /**
     * context : 返回消息
     * isSucceedID : 状态代码
     * isSuccess : 是否成功
     */

    private String context;
    private String isSucceedID;
    private boolean isSuccess;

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
