/*
 * Collects the three lists through setters only, and nothing here reads them back. Each setter
 * keeps the list it is given rather than a copy, so later changes to that list show through.
 */
package com.braranor.ye.zhen.utils;

import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.Stata;
import com.braranor.ye.zhen.bean.UserInfo;

import java.util.List;

/**
 * The three lists of a user reply, as JsonDataParser splits them.
 */
public class UserDataStore {

    private List<MyUserData> myUserDatas;
    private List<UserInfo> userInfos;
    private List<Stata> registeredUsers;

    public void setMyUserDatas(List<MyUserData> myUserDatas) {
        this.myUserDatas = myUserDatas;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public void setRegisteredUsers(List<Stata> registeredUsers) {
        this.registeredUsers = registeredUsers;
    }
}
