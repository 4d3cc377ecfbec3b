/*
 * Holds one login id string. The getter and setter spell it loginID, while the field is named
 * loginId.
 */
package com.braranor.ye.zhen.bean;

public class loginIDbean {

    public loginIDbean() {
    }

    //登录成功的用户Id
    private String loginId;

    public String getLoginID() {
        return loginId;
    }

    public void setLoginID(String loginID) {
        this.loginId = loginID;
    }


}
