/*
 * Carries counts of new primary users and new sub users for yesterday, the last week and the last
 * month, plus overall totals and a nested status object. Every accessor is a direct field read or
 * write with no validation or derivation, so nothing keeps the period counts consistent with the
 * totals. For example, a week count larger than the matching total is stored as given.
 */
package com.braranor.ye.zhen.bean;

public class UserStaticsBean {

    /**
     * Status part held in the nested CitiesArrayBean. It stays null until setCitiesArray is
     * called.
     */
    private CitiesArrayBean citiesArray;
    private int monthNewPrimaryUser;//一个月新增主用户
    private int monthNewSubUsers;//一个月新增子用户
    /**
     * These two field names begin with a capital letter, unlike the others, while their accessors
     * are getPrimaryUserSum and getSubUsersSum. The field and property spellings therefore differ
     * only in case.
     */
    private int PrimaryUserSum;//总主用户
    private int SubUsersSum;//总子用户
    private int weekNewPrimaryUser;//一周新增主用户
    private int weekNewSubUsers;//一周新增子用户
    private int yesterdayNewPrimaryUser;// 昨日新增主用户
    private int yesterdayNewSubUsers;// 昨日新增子用户

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public int getMonthNewPrimaryUser() {
        return monthNewPrimaryUser;
    }

    public int getMonthNewSubUsers() {
        return monthNewSubUsers;
    }

    public int getPrimaryUserSum() {
        return PrimaryUserSum;
    }

    public int getSubUsersSum() {
        return SubUsersSum;
    }

    public int getWeekNewPrimaryUser() {
        return weekNewPrimaryUser;
    }

    public int getWeekNewSubUsers() {
        return weekNewSubUsers;
    }

    public int getYesterdayNewPrimaryUser() {
        return yesterdayNewPrimaryUser;
    }

    public int getYesterdayNewSubUsers() {
        return yesterdayNewSubUsers;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setMonthNewPrimaryUser(int monthNewPrimaryUser) {
        this.monthNewPrimaryUser = monthNewPrimaryUser;
    }

    public void setMonthNewSubUsers(int monthNewSubUsers) {
        this.monthNewSubUsers = monthNewSubUsers;
    }

    public void setPrimaryUserSum(int PrimaryUserSum) {
        this.PrimaryUserSum = PrimaryUserSum;
    }

    public void setSubUsersSum(int SubUsersSum) {
        this.SubUsersSum = SubUsersSum;
    }

    public void setWeekNewPrimaryUser(int weekNewPrimaryUser) {
        this.weekNewPrimaryUser = weekNewPrimaryUser;
    }

    public void setWeekNewSubUsers(int weekNewSubUsers) {
        this.weekNewSubUsers = weekNewSubUsers;
    }

    public void setYesterdayNewPrimaryUser(int yesterdayNewPrimaryUser) {
        this.yesterdayNewPrimaryUser = yesterdayNewPrimaryUser;
    }

    public void setYesterdayNewSubUsers(int yesterdayNewSubUsers) {
        this.yesterdayNewSubUsers = yesterdayNewSubUsers;
    }

    /**
     * Status triple of a success flag, an id and a text context. The flag is read through
     * isIsSuccess, and an unset flag reads false.
     */
    public static class CitiesArrayBean {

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
}
