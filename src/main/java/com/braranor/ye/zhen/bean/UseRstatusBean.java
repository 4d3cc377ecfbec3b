/*
 * Groups one status record: a CitiesArrayBean success block, four int counters, a list of UrlBean
 * entries and a list of UserInfosBean entries. Each member is a plain field behind a getter and
 * setter, so data enters through setters and leaves through getters unchanged, with no checks and
 * no copies. All three nested types are static and independent of the outer instance, so they can
 * be filled before being attached.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class UseRstatusBean {

    /**
     * Reads null until setCitiesArray is called; check it before calling isIsSuccess on it, or a
     * NullPointerException follows.
     */
    private CitiesArrayBean citiesArray;
    /**
     * The four counters default to 0 and accept any int, negatives included; nothing here ties
     * them to each other.
     */
    private int ridingTimes;
    private int ridingRoll;
    private int timeSpentSum;
    private int defaultStopDeduction;
    /**
     * Inside this class the simple name UrlBean means the nested UseRstatusBean.UrlBean, which
     * shadows the top-level UrlBean in the same package; the two are not assignment-compatible
     * even though both hold only imageAddressURL.
     */
    private List<UrlBean> url;
    /**
     * Stays null until setUserInfos is called, and the list passed in is kept by reference, not
     * copied.
     */
    private List<UserInfosBean> userInfos;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public int getDefaultStopDeduction() {
        return defaultStopDeduction;
    }

    public int getRidingRoll() {
        return ridingRoll;
    }

    public int getRidingTimes() {
        return ridingTimes;
    }

    public int getTimeSpentSum() {
        return timeSpentSum;
    }

    public List<UrlBean> getUrl() {
        return url;
    }

    public List<UserInfosBean> getUserInfos() {
        return userInfos;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setDefaultStopDeduction(int defaultStopDeduction) {
        this.defaultStopDeduction = defaultStopDeduction;
    }

    public void setRidingRoll(int ridingRoll) {
        this.ridingRoll = ridingRoll;
    }

    public void setRidingTimes(int ridingTimes) {
        this.ridingTimes = ridingTimes;
    }

    public void setTimeSpentSum(int timeSpentSum) {
        this.timeSpentSum = timeSpentSum;
    }

    public void setUrl(List<UrlBean> url) {
        this.url = url;
    }

    public void setUserInfos(List<UserInfosBean> userInfos) {
        this.userInfos = userInfos;
    }

    /**
     * Repeats the shape of SucceedBean and TransactionStatisticsBean.CitiesArrayBean, yet each is
     * its own type, so values move between them only by copying field by field.
     */
    public static class CitiesArrayBean {

        private String isSucceedID;
        private boolean isSuccess;
        private String context;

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

    public static class UrlBean {

        private String imageAddressURL;

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }
    }

    /**
     * Mixes ints, booleans, strings and doubles; none of the is-prefixed int fields, nor
     * administrator, is limited to 0 or 1, so any int set is returned as is.
     */
    public static class UserInfosBean {

        private int isAmbassadorPermission;
        private int isAgentCharges;
        /**
         * passMaturity, userInfoHeat and userInfoDischarge are kept as raw Strings and never
         * parsed here, so format checks belong to callers.
         */
        private String passMaturity;
        private int isUserManagement;
        private int isFinancialManagement;
        private int administrator;
        private int isPegasus;
        private int isMaintenance;
        private String userInfoID;
        private String userInfoHeat;
        /**
         * A boolean here but a String in SubAssountbean.UserInfosBean and
         * UserManagementBean.UserinfoByPhoneBean, so copying between them needs explicit
         * conversion; Boolean.parseBoolean, for example, yields true only for "true", ignoring
         * case.
         */
        private boolean isFamilyPlan;
        private String userInfoDischarge;
        private String userInfoNickName;
        /**
         * The distance and rentBalance doubles default to 0.0, and the two unread counters are
         * ints defaulting to 0.
         */
        private double userInfoTotalDistance;
        private boolean userInfoIsMoney;
        private int unreadMessageNumber;
        private int unreadIllegallyParkNumber;
        private double rentBalance;

        public int getAdministrator() {
            return administrator;
        }

        public int getIsAgentCharges() {
            return isAgentCharges;
        }

        public int getIsAmbassadorPermission() {
            return isAmbassadorPermission;
        }

        public int getIsFinancialManagement() {
            return isFinancialManagement;
        }

        public int getIsMaintenance() {
            return isMaintenance;
        }

        public int getIsPegasus() {
            return isPegasus;
        }

        public int getIsUserManagement() {
            return isUserManagement;
        }

        public String getPassMaturity() {
            return passMaturity;
        }

        public double getRentBalance() {
            return rentBalance;
        }

        public int getUnreadIllegallyParkNumber() {
            return unreadIllegallyParkNumber;
        }

        public int getUnreadMessageNumber() {
            return unreadMessageNumber;
        }

        public String getUserInfoDischarge() {
            return userInfoDischarge;
        }

        public String getUserInfoHeat() {
            return userInfoHeat;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public double getUserInfoTotalDistance() {
            return userInfoTotalDistance;
        }

        /**
         * Boolean getters take the is prefix, giving isIsFamilyPlan; with setIsFamilyPlan this
         * still maps to one bean property named isFamilyPlan.
         */
        public boolean isIsFamilyPlan() {
            return isFamilyPlan;
        }

        public boolean isUserInfoIsMoney() {
            return userInfoIsMoney;
        }

        public void setAdministrator(int administrator) {
            this.administrator = administrator;
        }

        public void setIsAgentCharges(int isAgentCharges) {
            this.isAgentCharges = isAgentCharges;
        }

        public void setIsAmbassadorPermission(int isAmbassadorPermission) {
            this.isAmbassadorPermission = isAmbassadorPermission;
        }

        public void setIsFamilyPlan(boolean isFamilyPlan) {
            this.isFamilyPlan = isFamilyPlan;
        }

        public void setIsFinancialManagement(int isFinancialManagement) {
            this.isFinancialManagement = isFinancialManagement;
        }

        public void setIsMaintenance(int isMaintenance) {
            this.isMaintenance = isMaintenance;
        }

        public void setIsPegasus(int isPegasus) {
            this.isPegasus = isPegasus;
        }

        public void setIsUserManagement(int isUserManagement) {
            this.isUserManagement = isUserManagement;
        }

        public void setPassMaturity(String passMaturity) {
            this.passMaturity = passMaturity;
        }

        public void setRentBalance(double rentBalance) {
            this.rentBalance = rentBalance;
        }

        public void setUnreadIllegallyParkNumber(int unreadIllegallyParkNumber) {
            this.unreadIllegallyParkNumber = unreadIllegallyParkNumber;
        }

        public void setUnreadMessageNumber(int unreadMessageNumber) {
            this.unreadMessageNumber = unreadMessageNumber;
        }

        public void setUserInfoDischarge(String userInfoDischarge) {
            this.userInfoDischarge = userInfoDischarge;
        }

        public void setUserInfoHeat(String userInfoHeat) {
            this.userInfoHeat = userInfoHeat;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setUserInfoIsMoney(boolean userInfoIsMoney) {
            this.userInfoIsMoney = userInfoIsMoney;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setUserInfoTotalDistance(double userInfoTotalDistance) {
            this.userInfoTotalDistance = userInfoTotalDistance;
        }
    }
}
