/*
 * Carries one response of the second format: a context string, an id string and a success flag.
 */
package com.braranor.ye.zhen.bean;

//第二种接口返回格式
public class BaseBeanTwo {


    /**
     * context : [{"content":"这是第一条语句"},{"content":"这是第一条语句2"}]
     * isSucceedID : 1
     * isSuccess : true
     */

    private String context;
    private String isSucceedID;
    private boolean isSuccess;

    /**
     * context is a plain String; nothing here splits it into the content entries the sample shows.
     */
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

    /**
     * Named by the is-prefix rule for a boolean field called isSuccess; it returns false until
     * setIsSuccess is called.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
