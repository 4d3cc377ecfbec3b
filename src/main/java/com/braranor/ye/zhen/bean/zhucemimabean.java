/*
 * Models a reply that bundles rider totals as ints with three lists of user entries, result
 * entries and image address entries. Each nested type is a plain holder reached through its
 * matching list getter. Callers read the totals directly, then iterate getUserInfos,
 * getCitiesArray and getUrl for the rest. Every getter returns the stored reference and every
 * setter stores the given one, with no copying or checks.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class zhucemimabean {

    /**
     * Riding count, stop deduction, time sum, gift and roll values are all ints, so no fractional
     * amount fits.
     */
    private int ridingTimes;
    private int defaultStopDeduction;
    private int timeSpentSum;
    private int giftGiving;
    private int ridingRoll;
    /**
     * A list that is never set stays null, since no field here is initialized.
     */
    private List<UserInfosBean> userInfos;
    private List<CitiesArrayBean> citiesArray;
    private List<UrlBean> url;

    /**
     * One user entry in which three fields are typed Object, so their content comes back untyped
     * and must be cast or inspected by the caller.
     */
    public static class UserInfosBean {

        /**
         * Rent balance is an int here, while walletbean.ObjBean holds rentBalance as a String.
         */
        private int rentBalance;
        private Object userInfoDischarge;
        private String userInfoID;
        private String userInfoPhone;
        /**
         * This boolean is read through isUserInfoIsMoney, the same doubled-prefix getter form used
         * for isSuccess.
         */
        private boolean userInfoIsMoney;
        private Object userInfoHeat;
        private Object userInfoTotalDistance;

        public int getRentBalance() {
            return rentBalance;
        }

        public Object getUserInfoDischarge() {
            return userInfoDischarge;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public boolean isUserInfoIsMoney() {
            return userInfoIsMoney;
        }

        public Object getUserInfoHeat() {
            return userInfoHeat;
        }

        public Object getUserInfoTotalDistance() {
            return userInfoTotalDistance;
        }

        public void setRentBalance(int rentBalance) {
            this.rentBalance = rentBalance;
        }

        public void setUserInfoDischarge(Object userInfoDischarge) {
            this.userInfoDischarge = userInfoDischarge;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }

        public void setUserInfoIsMoney(boolean userInfoIsMoney) {
            this.userInfoIsMoney = userInfoIsMoney;
        }

        public void setUserInfoHeat(Object userInfoHeat) {
            this.userInfoHeat = userInfoHeat;
        }

        public void setUserInfoTotalDistance(Object userInfoTotalDistance) {
            this.userInfoTotalDistance = userInfoTotalDistance;
        }
    }

    /**
     * Has the same three fields and accessors as CitiesArraysInfo and zhucebean, kept as a
     * separate nested type.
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

    /**
     * Wraps a single image address string, so the url list holds one object per address.
     */
    public static class UrlBean {

        private String imageAddressURL;

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }
    }

    public int getRidingTimes() {
        return ridingTimes;
    }

    public int getDefaultStopDeduction() {
        return defaultStopDeduction;
    }

    public int getTimeSpentSum() {
        return timeSpentSum;
    }

    public int getGiftGiving() {
        return giftGiving;
    }

    public int getRidingRoll() {
        return ridingRoll;
    }

    public List<UserInfosBean> getUserInfos() {
        return userInfos;
    }

    public List<CitiesArrayBean> getCitiesArray() {
        return citiesArray;
    }

    public List<UrlBean> getUrl() {
        return url;
    }

    public void setRidingTimes(int ridingTimes) {
        this.ridingTimes = ridingTimes;
    }

    public void setDefaultStopDeduction(int defaultStopDeduction) {
        this.defaultStopDeduction = defaultStopDeduction;
    }

    public void setTimeSpentSum(int timeSpentSum) {
        this.timeSpentSum = timeSpentSum;
    }

    public void setGiftGiving(int giftGiving) {
        this.giftGiving = giftGiving;
    }

    public void setRidingRoll(int ridingRoll) {
        this.ridingRoll = ridingRoll;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getUserInfos.
     */
    public void setUserInfos(List<UserInfosBean> userInfos) {
        this.userInfos = userInfos;
    }

    public void setCitiesArray(List<CitiesArrayBean> citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setUrl(List<UrlBean> url) {
        this.url = url;
    }
}
