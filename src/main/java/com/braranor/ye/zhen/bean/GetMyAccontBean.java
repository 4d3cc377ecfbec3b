/*
 * Holds two lists, one of status objects and one of account-info entries; each entry has a
 * nickname, an image address string, an identifier and three numeric amounts. Accessors store and
 * return references unchanged, with no checks.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class GetMyAccontBean {


    /**
     * Both lists are null until set; the setter keeps the caller's list, so later changes the
     * caller makes to it show here.
     */
    private List<CitiesArraysBean> citiesArrays;
    private List<MyAccountInfosBean> myAccountInfos;

    public List<CitiesArraysBean> getCitiesArrays() {
        return citiesArrays;
    }

    public List<MyAccountInfosBean> getMyAccountInfos() {
        return myAccountInfos;
    }

    public void setCitiesArrays(List<CitiesArraysBean> citiesArrays) {
        this.citiesArrays = citiesArrays;
    }

    public void setMyAccountInfos(List<MyAccountInfosBean> myAccountInfos) {
        this.myAccountInfos = myAccountInfos;
    }

    /**
     * A separate class with the same three fields as FailBean and the other status types, so they
     * are not interchangeable.
     */
    public static class CitiesArraysBean {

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

    public static class MyAccountInfosBean {

        private String userInfoNickName;
        /**
         * yesterdayEarnings is an int while accountBalance and accumulatedIncome are doubles, so a
         * fractional value such as 1.5 fits in those two but not in this one.
         */
        private int yesterdayEarnings;
        private String imageAddressURL;
        /**
         * Nothing here ties the balance to the accumulated income or to yesterday's value; each
         * holds exactly what its setter was given.
         */
        private double accountBalance;
        private double accumulatedIncome;
        /**
         * The identifier is kept as a String and never checked.
         */
        private String myAccountInfoID;

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public int getYesterdayEarnings() {
            return yesterdayEarnings;
        }

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public double getAccumulatedIncome() {
            return accumulatedIncome;
        }

        public String getMyAccountInfoID() {
            return myAccountInfoID;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setYesterdayEarnings(int yesterdayEarnings) {
            this.yesterdayEarnings = yesterdayEarnings;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAccumulatedIncome(double accumulatedIncome) {
            this.accumulatedIncome = accumulatedIncome;
        }

        public void setMyAccountInfoID(String myAccountInfoID) {
            this.myAccountInfoID = myAccountInfoID;
        }
    }
}
