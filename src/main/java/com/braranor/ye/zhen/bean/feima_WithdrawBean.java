/*
 * Carries a status part and a list of transaction records, each with create and modify times, an
 * amount, a nick name and a phone number. The classes only hold values, and the status flag does
 * not gate the list. The list may therefore be filled, empty or null whatever the flag says.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class feima_WithdrawBean {

    private CitiesArrayBean citiesArray;
    /**
     * The list field name begins with a capital letter, while its accessors are getPresentRecord
     * and setPresentRecord. The setter replaces the whole list reference.
     */
    private List<PresentRecordBean> PresentRecord;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public List<PresentRecordBean> getPresentRecord() {
        return PresentRecord;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setPresentRecord(List<PresentRecordBean> PresentRecord) {
        this.PresentRecord = PresentRecord;
    }

    /**
     * This status triple (success flag, id, context) is declared separately from the same-shaped
     * nested classes in other beans of this package. Instances of these types are not
     * interchangeable with one another.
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

    public static class PresentRecordBean {

        private String createTime;
        private String modifyTime;
        /**
         * The amount is a boxed Double, so it can be null. Unboxing a null, as in arithmetic or
         * assignment to a double, throws NullPointerException.
         */
        private Double transactionMoney;
        private String userInfoNickName;
        private String userInfoPhone;

        public String getCreateTime() {
            return createTime;
        }

        public String getModifyTime() {
            return modifyTime;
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

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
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
}
