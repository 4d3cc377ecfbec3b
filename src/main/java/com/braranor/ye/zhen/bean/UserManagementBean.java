/*
 * Bundles one user management record: a String total, two int counts, a CitiesArrayBean success
 * block, a UserinfoByPhoneBean with account details, and a list of RFCardNumberBean entries
 * pairing two strings. All values are stored and returned through plain accessors with no checks,
 * copies or derived values. Several fields start with a capital letter, which changes how setters
 * must assign them and how field-based and accessor-based tools name them.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class UserManagementBean {

    /**
     * A String here, while UseRstatusBean keeps timeSpentSum as an int, so moving the value
     * between them needs parsing, and Integer.parseInt throws NumberFormatException on text like
     * "1.5".
     */
    private String TimeSpentSum;
    private int CyclingTimes;
    private int CouponSum;
    private CitiesArrayBean citiesArray;
    /**
     * The capitalised field name and the property name userinfoByPhone, derived from
     * getUserinfoByPhone, differ in case, so field-based and accessor-based mappers use different
     * keys.
     */
    private UserinfoByPhoneBean UserinfoByPhone;
    /**
     * Reads null until setRFCardNumber is called, and the list passed in is kept by reference.
     */
    private List<RFCardNumberBean> RFCardNumber;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public int getCouponSum() {
        return CouponSum;
    }

    public int getCyclingTimes() {
        return CyclingTimes;
    }

    public List<RFCardNumberBean> getRFCardNumber() {
        return RFCardNumber;
    }

    public String getTimeSpentSum() {
        return TimeSpentSum;
    }

    public UserinfoByPhoneBean getUserinfoByPhone() {
        return UserinfoByPhone;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    /**
     * The parameter differs from the field CouponSum only by case, so the plain assignment reaches
     * the field without this.; renaming the parameter to CouponSum would make the line assign it
     * to itself.
     */
    public void setCouponSum(int couponSum) {
        CouponSum = couponSum;
    }

    public void setCyclingTimes(int cyclingTimes) {
        CyclingTimes = cyclingTimes;
    }

    public void setRFCardNumber(List<RFCardNumberBean> RFCardNumber) {
        this.RFCardNumber = RFCardNumber;
    }

    public void setTimeSpentSum(String timeSpentSum) {
        TimeSpentSum = timeSpentSum;
    }

    /**
     * Here the parameter shares the field's exact name, so this. is needed for the value to reach
     * the field.
     */
    public void setUserinfoByPhone(UserinfoByPhoneBean UserinfoByPhone) {
        this.UserinfoByPhone = UserinfoByPhone;
    }

    /**
     * Same shape as SucceedBean and the other CitiesArrayBean classes, but a distinct type, so
     * assigning one to another does not compile.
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

    public static class UserinfoByPhoneBean {

        /**
         * isCanrentcar and isFamilyPlan are Strings, not booleans, so callers compare their text;
         * any string, null included, is accepted.
         */
        private String isCanrentcar;
        private String isFamilyPlan;
        /**
         * The ints here default to 0 and the doubles to 0.0 when never set.
         */
        private int subaccountLimit;
        private String userInfoID;
        private String userInfoNickName;
        private String userGroupName;
        private String userInfoPhone;
        /**
         * createTime and maturityTime stay Strings and are never parsed here.
         */
        private String createTime;
        /**
         * depositBalance is an int while rentBalance is a double; putting a fractional amount into
         * it needs a cast, which truncates, so (int) 12.9 stores 12.
         */
        private int depositBalance;
        private double userInfoTotalDistance;
        private double rentBalance;
        private String maturityTime;
        /**
         * userTypeMoney and the four is-prefixed ints below accept any int; the bean places no
         * bound on them.
         */
        private int userTypeMoney;
        private double enjoyDiscounts;
        private int isFinancialManagement;
        private int isMaintenance;
        private int isPegasus;
        private int isUserManagement;

        public String getCreateTime() {
            return createTime;
        }

        public int getDepositBalance() {
            return depositBalance;
        }

        public double getEnjoyDiscounts() {
            return enjoyDiscounts;
        }

        public String getIsCanrentcar() {
            return isCanrentcar;
        }

        public String getIsFamilyPlan() {
            return isFamilyPlan;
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

        public String getMaturityTime() {
            return maturityTime;
        }

        public double getRentBalance() {
            return rentBalance;
        }

        public int getSubaccountLimit() {
            return subaccountLimit;
        }

        public String getUserGroupName() {
            return userGroupName;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public double getUserInfoTotalDistance() {
            return userInfoTotalDistance;
        }

        public int getUserTypeMoney() {
            return userTypeMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepositBalance(int depositBalance) {
            this.depositBalance = depositBalance;
        }

        public void setEnjoyDiscounts(double enjoyDiscounts) {
            this.enjoyDiscounts = enjoyDiscounts;
        }

        public void setIsCanrentcar(String isCanrentcar) {
            this.isCanrentcar = isCanrentcar;
        }

        public void setIsFamilyPlan(String isFamilyPlan) {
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

        public void setMaturityTime(String maturityTime) {
            this.maturityTime = maturityTime;
        }

        public void setRentBalance(double rentBalance) {
            this.rentBalance = rentBalance;
        }

        public void setSubaccountLimit(int subaccountLimit) {
            this.subaccountLimit = subaccountLimit;
        }

        public void setUserGroupName(String userGroupName) {
            this.userGroupName = userGroupName;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }

        public void setUserInfoTotalDistance(double userInfoTotalDistance) {
            this.userInfoTotalDistance = userInfoTotalDistance;
        }

        public void setUserTypeMoney(int userTypeMoney) {
            this.userTypeMoney = userTypeMoney;
        }
    }

    public static class RFCardNumberBean {

        /**
         * Both fields are raw Strings, and useSituation is returned exactly as set, with no fixed
         * set of values enforced.
         */
        private String rfCardNumber;
        private String useSituation;

        public String getRfCardNumber() {
            return rfCardNumber;
        }

        public String getUseSituation() {
            return useSituation;
        }

        public void setRfCardNumber(String rfCardNumber) {
            this.rfCardNumber = rfCardNumber;
        }

        public void setUseSituation(String useSituation) {
            this.useSituation = useSituation;
        }
    }
}
