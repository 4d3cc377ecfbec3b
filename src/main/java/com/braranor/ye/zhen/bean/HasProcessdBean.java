/*
 * Pairs one status record with a list of withdrawal entries, each carrying a user's phone and
 * nickname, an amount and two time strings. Unlike in GetMyDeviceBean, citiesArray here holds a
 * single object rather than a list. Getters and setters pass references straight through, so the
 * list returned by getWithdrawEnd() is the same one stored.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class HasProcessdBean {

    private CitiesArrayBean citiesArray;
    private List<WithdrawEndBean> withdrawEnd;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public List<WithdrawEndBean> getWithdrawEnd() {
        return withdrawEnd;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setWithdrawEnd(List<WithdrawEndBean> withdrawEnd) {
        this.withdrawEnd = withdrawEnd;
    }

    /**
     * Distinct from the identically shaped nested classes in GetMyDeviceBean and Maintenance_bean,
     * so converting between them needs a field-by-field copy.
     */
    public static class CitiesArrayBean {

        private String isSucceedID;
        private String context;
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

    public static class WithdrawEndBean {

        private String userInfoPhone;
        /**
         * Both times are plain strings with no parsing here, so sorting them as strings matches
         * time order only when every value uses the same fixed-width format.
         */
        private String modifyTime;
        /**
         * transactionMoney is a double, while amounts elsewhere in this package are int, double or
         * String depending on the class.
         */
        private double transactionMoney;
        private String createTime;
        private String userInfoNickName;

        public String getCreateTime() {
            return createTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public double getTransactionMoney() {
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

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setTransactionMoney(double transactionMoney) {
            this.transactionMoney = transactionMoney;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }
    }
}
