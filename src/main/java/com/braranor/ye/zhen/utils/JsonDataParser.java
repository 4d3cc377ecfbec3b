/*
 * Parses a JSON array text whose first three elements are themselves arrays into typed lists of
 * MyUserData, UserInfo and Stata, stored in a new UserDataStore with the Stata list set as
 * registered users.
 */
package com.braranor.ye.zhen.utils;

import com.alibaba.fastjson.JSON;
import com.braranor.ye.zhen.bean.MyUserData;
import com.braranor.ye.zhen.bean.Stata;
import com.braranor.ye.zhen.bean.UserInfo;

import java.util.List;

import org.json.JSONException;

public class JsonDataParser {
	
	public static UserDataStore parse(String data) throws JSONException{
		UserDataStore dataStore = new UserDataStore();
		// Each element is turned back into JSON text by toString and parsed again into its type;
		// an array with fewer than three elements makes get throw.
		List<Object> object = JSON.parseArray(data, Object.class);
		
		List<MyUserData> myUserDatas = JSON.parseArray(object.get(0).toString(), MyUserData.class);
		List<UserInfo> userInfos = JSON.parseArray(object.get(1).toString(), UserInfo.class);
		List<Stata> stata = JSON.parseArray(object.get(2).toString(), Stata.class);
		dataStore.setUserInfos(userInfos);
		dataStore.setMyUserDatas(myUserDatas);
		dataStore.setRegisteredUsers(stata);
		
		return dataStore;
	}
	
}
