/*
 * Groups a status object with a list of WithdrawStartBean entries. CitiesArraysBean holds text, an
 * identifier string and a success flag; each WithdrawStartBean holds a creation time, an
 * identifier, an amount and two user strings. The outer getters and setters read and replace the
 * two parts independently, and the list reference is stored as given, not copied.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class PendingBean {

    private CitiesArraysBean citiesArray;

    public CitiesArraysBean getCitiesArray() {
        return citiesArray;
    }

    public List<WithdrawStartBean> getWithdrawStart() {
        return withdrawStart;
    }

    public void setCitiesArray(CitiesArraysBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setWithdrawStart(List<WithdrawStartBean> withdrawStart) {
        this.withdrawStart = withdrawStart;
    }

    /**
     * Declared after the accessors that use it; field order in Java does not affect access, so
     * moving it changes nothing.
     */
    private List<WithdrawStartBean> withdrawStart;

    public static class WithdrawStartBean {

        private String createTime;
        private String myLogInfoID;
        /**
         * A boxed Double, unlike the primitive doubles in the other beans here, so a missing
         * amount stays null. Unboxing it into a double variable then throws NullPointerException.
         */
        private Double transactionMoney;
        private String userInfoNickName;
        private String userInfoPhone;

        public String getCreateTime() {
            return createTime;
        }

        public String getMyLogInfoID() {
            return myLogInfoID;
        }

        public Double getTransactionMoney() {
            return transactionMoney;
        }

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMyLogInfoID(String myLogInfoID) {
            this.myLogInfoID = myLogInfoID;
        }

        public void setTransactionMoney(Double transactionMoney) {
            this.transactionMoney = transactionMoney;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }
    }

    /**
     * Has the same three fields and accessors as PermissionSettingsBean.CitiesArrayBean, but it is
     * a separate type, so an instance of one cannot be assigned to the other.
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
}
