/*
 * Holds text, an identifier string and a success flag. The flag field is isucceed, so its
 * accessors are isIsucceed and setIsucceed, unlike the isSuccess naming used in the other beans
 * here.
 */
package com.braranor.ye.zhen.bean;

public class Recordbean {

    private String context;
    private String isSucceedID;
    private boolean isucceed;

    public String getContext() {
        return context;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public boolean isIsucceed() {
        return isucceed;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsucceed(boolean isucceed) {
        this.isucceed = isucceed;
    }
}
