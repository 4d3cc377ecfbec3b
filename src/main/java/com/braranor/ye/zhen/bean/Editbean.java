/*
 * Holds three lists: status entries (CitiesArrayBean), image addresses (UrlBean) and user profile
 * entries (UserInfosBean). Every class only stores and returns values; the lists are kept by
 * reference and start as null. UserInfosBean mixes primitive boolean flags, which default to
 * false, with String values, which default to null.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class Editbean {

    /**
     * The nested type is CitiesArrayBean, singular, unlike CitiesArraysBean in other beans, so the
     * two types are not interchangeable.
     */
    private List<CitiesArrayBean> citiesArray;
    private List<UrlBean> url;
    private List<UserInfosBean> userInfos;

    public List<CitiesArrayBean> getCitiesArray() {
        return citiesArray;
    }

    public List<UrlBean> getUrl() {
        return url;
    }

    public List<UserInfosBean> getUserInfos() {
        return userInfos;
    }

    public void setCitiesArray(List<CitiesArrayBean> citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setUrl(List<UrlBean> url) {
        this.url = url;
    }

    public void setUserInfos(List<UserInfosBean> userInfos) {
        this.userInfos = userInfos;
    }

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
     * Holds one image address String, so reading addresses from the url list takes
     * getImageAddressURL on each element.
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

    public static class UserInfosBean {

        private String userInfoNickName;
        /**
         * The flags are primitive booleans, so an unset flag reads false; their getters are named
         * isIs... because the field names start with is.
         */
        private boolean isTwitterBound;
        private boolean isFacebookBound;
        private boolean isFamilyPlan;
        /**
         * Both maturity values are Strings, and nothing here parses them or compares them as
         * dates.
         */
        private String passMaturity;
        /**
         * The phone is kept as a String, so leading zeros and symbols such as + are preserved.
         */
        private String userInfoPhone;
        private String maturityTime;

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public boolean isIsTwitterBound() {
            return isTwitterBound;
        }

        public boolean isIsFacebookBound() {
            return isFacebookBound;
        }

        public boolean isIsFamilyPlan() {
            return isFamilyPlan;
        }

        public String getPassMaturity() {
            return passMaturity;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public String getMaturityTime() {
            return maturityTime;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setIsTwitterBound(boolean isTwitterBound) {
            this.isTwitterBound = isTwitterBound;
        }

        public void setIsFacebookBound(boolean isFacebookBound) {
            this.isFacebookBound = isFacebookBound;
        }

        public void setIsFamilyPlan(boolean isFamilyPlan) {
            this.isFamilyPlan = isFamilyPlan;
        }

        public void setPassMaturity(String passMaturity) {
            this.passMaturity = passMaturity;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }

        public void setMaturityTime(String maturityTime) {
            this.maturityTime = maturityTime;
        }
    }
}
