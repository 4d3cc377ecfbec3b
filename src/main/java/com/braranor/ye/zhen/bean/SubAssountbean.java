/*
 * Carries one record in three parts: a UserInfosBean of account fields, an ImageBean with a single
 * address string, and a list of RFCardsBean entries. Each member is a plain field behind a getter
 * and setter, so values go in through setters and come back unchanged through getters; nothing is
 * validated, computed or copied. The nested types are static, so each can be built on its own and
 * attached later with the outer setters, in any order.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class SubAssountbean {

    /**
     * The field name starts with a capital letter, but the accessor pair getUserInfos/setUserInfos
     * gives the bean property name userInfos, so tools that bind by field name and tools that bind
     * by accessors see different keys.
     */
    private UserInfosBean UserInfos;
    private ImageBean image;
    private List<RFCardsBean> RFCards;

    public ImageBean getImage() {
        return image;
    }

    public List<RFCardsBean> getRFCards() {
        return RFCards;
    }

    public UserInfosBean getUserInfos() {
        return UserInfos;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    /**
     * Keeps the caller's list object itself, so later adds or removes on that list show through
     * getRFCards; the field stays null until this is called.
     */
    public void setRFCards(List<RFCardsBean> RFCards) {
        this.RFCards = RFCards;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the value
     * reach the field; without it the parameter would be assigned to itself and the field would
     * keep its old value.
     */
    public void setUserInfos(UserInfosBean UserInfos) {
        this.UserInfos = UserInfos;
    }

    public static class UserInfosBean {

        private String userInfoPhone;
        private String familyStatus;
        private String maturityTime;
        /**
         * Held as a String here, while UseRstatusBean.UserInfosBean keeps a field of the same name
         * as a boolean, so the two types can't be copied into each other without conversion.
         */
        private String isFamilyPlan;
        private String userInfoNickName;
        private String userInfoID;
        private String suAccountRemarks;
        /**
         * Unlike the text fields, these two ints read 0 when never set, so an unset value and a
         * stored 0 look the same.
         */
        private int subaccountLimit_SubremainingQuantity;
        private int familyPlanStatus;

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public String getFamilyStatus() {
            return familyStatus;
        }

        public String getMaturityTime() {
            return maturityTime;
        }

        public String getIsFamilyPlan() {
            return isFamilyPlan;
        }

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getSuAccountRemarks() {
            return suAccountRemarks;
        }

        public int getSubaccountLimit_SubremainingQuantity() {
            return subaccountLimit_SubremainingQuantity;
        }

        public int getFamilyPlanStatus() {
            return familyPlanStatus;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }

        public void setFamilyStatus(String familyStatus) {
            this.familyStatus = familyStatus;
        }

        public void setMaturityTime(String maturityTime) {
            this.maturityTime = maturityTime;
        }

        public void setIsFamilyPlan(String isFamilyPlan) {
            this.isFamilyPlan = isFamilyPlan;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setSuAccountRemarks(String suAccountRemarks) {
            this.suAccountRemarks = suAccountRemarks;
        }

        public void setSubaccountLimit_SubremainingQuantity(int subaccountLimit_SubremainingQuantity) {
            this.subaccountLimit_SubremainingQuantity = subaccountLimit_SubremainingQuantity;
        }

        public void setFamilyPlanStatus(int familyPlanStatus) {
            this.familyPlanStatus = familyPlanStatus;
        }
    }

    public static class ImageBean {

        private String imageAddressURL;

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }
    }

    public static class RFCardsBean {

        private String rfCardID;
        private String rfCardNumber;
        private String rfCardNickName;
        /**
         * Typed as Object, so any value can be stored; callers must check its runtime type before
         * casting, or the cast throws ClassCastException.
         */
        private Object phoneNumber;
        private String userInfoPhone;

        public String getRfCardID() {
            return rfCardID;
        }

        public String getRfCardNumber() {
            return rfCardNumber;
        }

        public String getRfCardNickName() {
            return rfCardNickName;
        }

        public Object getPhoneNumber() {
            return phoneNumber;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public void setRfCardID(String rfCardID) {
            this.rfCardID = rfCardID;
        }

        public void setRfCardNumber(String rfCardNumber) {
            this.rfCardNumber = rfCardNumber;
        }

        public void setRfCardNickName(String rfCardNickName) {
            this.rfCardNickName = rfCardNickName;
        }

        public void setPhoneNumber(Object phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }
    }
}
