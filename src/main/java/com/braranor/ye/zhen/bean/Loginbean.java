/*
 * Flat record of a user's account state: identity and contact fields, several integer balances and
 * counters, social-account flags, a success flag with its ID and context text, and a group of
 * fields typed Object. Each getter returns its field and each setter assigns it unchecked, so
 * unset reference fields read as null, ints as 0 and booleans as false. A caller therefore cannot
 * tell an unset balance from a zero one.
 */
package com.braranor.ye.zhen.bean;

public class Loginbean {

    /**
     * Fields typed Object hold whatever the setter received, so code reading them must check the
     * runtime type with instanceof before casting, or a wrong guess throws ClassCastException.
     */
    private Object bikeGroupID;
    /**
     * These balances hold only whole numbers, so a value like 12.5 must be truncated or rounded by
     * the caller before it can be stored, unlike the double income figures in GetMyDeviceBean.
     */
    private int carbonBalance;
    private Object clientInfoID;
    private String context;
    private int couponBalance;
    /**
     * The location pair is Object here, while QueryBean and BikeInfosBean keep coordinates as
     * String, so values taken from this class need their type checked before being handled like
     * those.
     */
    private Object currentLocationDimension;
    private Object currentLocationLongitude;
    private int depositBalance;
    private int enjoyDiscounts;
    private Object imageAddressListID;
    /**
     * isCanrentcar is an int, not a boolean, so which numbers mean yes is decided by the code
     * reading it; this class imposes no range.
     */
    private int isCanrentcar;
    private boolean isFacebookBound;
    private String isSucceedID;
    private boolean isSuccess;
    private boolean isTwitterBound;
    private Object mailingAddress;
    private int rentBalance;
    private int subaccountLimit;
    private Object subscriptionUserLevelID;
    private Object userGroupID;
    private Object userInfoAddress;
    private int userInfoAmountConsumption;
    private int userInfoDischarge;
    private int userInfoHeat;
    /**
     * userInfoId and userInfoPhone are the only identity fields typed String; name and nickname
     * are Object, so using those as text goes through a cast or toString.
     */
    private String userInfoId;
    private boolean userInfoIsMoney;
    private Object userInfoName;
    private Object userInfoNickName;
    private int userInfoNumberViolations;
    private String userInfoPhone;
    private int userInfoTotalDistance;
    private String userTypeID;

    public Object getBikeGroupID() {
        return bikeGroupID;
    }

    public int getCarbonBalance() {
        return carbonBalance;
    }

    public Object getClientInfoID() {
        return clientInfoID;
    }

    public String getContext() {
        return context;
    }

    public int getCouponBalance() {
        return couponBalance;
    }

    public Object getCurrentLocationDimension() {
        return currentLocationDimension;
    }

    public Object getCurrentLocationLongitude() {
        return currentLocationLongitude;
    }

    public int getDepositBalance() {
        return depositBalance;
    }

    public int getEnjoyDiscounts() {
        return enjoyDiscounts;
    }

    public Object getImageAddressListID() {
        return imageAddressListID;
    }

    public int getIsCanrentcar() {
        return isCanrentcar;
    }

    public String getIsSucceedID() {
        return isSucceedID;
    }

    public Object getMailingAddress() {
        return mailingAddress;
    }

    public int getRentBalance() {
        return rentBalance;
    }

    public int getSubaccountLimit() {
        return subaccountLimit;
    }

    public Object getSubscriptionUserLevelID() {
        return subscriptionUserLevelID;
    }

    public Object getUserGroupID() {
        return userGroupID;
    }

    public Object getUserInfoAddress() {
        return userInfoAddress;
    }

    public int getUserInfoAmountConsumption() {
        return userInfoAmountConsumption;
    }

    public int getUserInfoDischarge() {
        return userInfoDischarge;
    }

    public int getUserInfoHeat() {
        return userInfoHeat;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public Object getUserInfoName() {
        return userInfoName;
    }

    public Object getUserInfoNickName() {
        return userInfoNickName;
    }

    public int getUserInfoNumberViolations() {
        return userInfoNumberViolations;
    }

    public String getUserInfoPhone() {
        return userInfoPhone;
    }

    public int getUserInfoTotalDistance() {
        return userInfoTotalDistance;
    }

    public String getUserTypeID() {
        return userTypeID;
    }

    /**
     * Boolean getters add the is prefix to fields that already start with is, giving
     * isIsFacebookBound, isIsSuccess and isIsTwitterBound, which JavaBeans introspection maps back
     * to the properties isFacebookBound, isSuccess and isTwitterBound.
     */
    public boolean isIsFacebookBound() {
        return isFacebookBound;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public boolean isIsTwitterBound() {
        return isTwitterBound;
    }

    /**
     * userInfoIsMoney follows the plain pattern, so its getter is isUserInfoIsMoney and its
     * property name is userInfoIsMoney.
     */
    public boolean isUserInfoIsMoney() {
        return userInfoIsMoney;
    }

    /**
     * Setters for Object fields accept any value, null included, with no conversion, so the stored
     * type is exactly what the caller passed, for example an Integer in one call and a String in
     * another.
     */
    public void setBikeGroupID(Object bikeGroupID) {
        this.bikeGroupID = bikeGroupID;
    }

    public void setCarbonBalance(int carbonBalance) {
        this.carbonBalance = carbonBalance;
    }

    public void setClientInfoID(Object clientInfoID) {
        this.clientInfoID = clientInfoID;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCouponBalance(int couponBalance) {
        this.couponBalance = couponBalance;
    }

    public void setCurrentLocationDimension(Object currentLocationDimension) {
        this.currentLocationDimension = currentLocationDimension;
    }

    public void setCurrentLocationLongitude(Object currentLocationLongitude) {
        this.currentLocationLongitude = currentLocationLongitude;
    }

    public void setDepositBalance(int depositBalance) {
        this.depositBalance = depositBalance;
    }

    public void setEnjoyDiscounts(int enjoyDiscounts) {
        this.enjoyDiscounts = enjoyDiscounts;
    }

    public void setImageAddressListID(Object imageAddressListID) {
        this.imageAddressListID = imageAddressListID;
    }

    public void setIsCanrentcar(int isCanrentcar) {
        this.isCanrentcar = isCanrentcar;
    }

    public void setIsFacebookBound(boolean isFacebookBound) {
        this.isFacebookBound = isFacebookBound;
    }

    public void setIsSucceedID(String isSucceedID) {
        this.isSucceedID = isSucceedID;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsTwitterBound(boolean isTwitterBound) {
        this.isTwitterBound = isTwitterBound;
    }

    public void setMailingAddress(Object mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setRentBalance(int rentBalance) {
        this.rentBalance = rentBalance;
    }

    public void setSubaccountLimit(int subaccountLimit) {
        this.subaccountLimit = subaccountLimit;
    }

    public void setSubscriptionUserLevelID(Object subscriptionUserLevelID) {
        this.subscriptionUserLevelID = subscriptionUserLevelID;
    }

    public void setUserGroupID(Object userGroupID) {
        this.userGroupID = userGroupID;
    }

    public void setUserInfoAddress(Object userInfoAddress) {
        this.userInfoAddress = userInfoAddress;
    }

    public void setUserInfoAmountConsumption(int userInfoAmountConsumption) {
        this.userInfoAmountConsumption = userInfoAmountConsumption;
    }

    /**
     * The int counters top out at 2147483647, and a caller adding to one past that wraps to a
     * negative number, which nothing here detects.
     */
    public void setUserInfoDischarge(int userInfoDischarge) {
        this.userInfoDischarge = userInfoDischarge;
    }

    public void setUserInfoHeat(int userInfoHeat) {
        this.userInfoHeat = userInfoHeat;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public void setUserInfoIsMoney(boolean userInfoIsMoney) {
        this.userInfoIsMoney = userInfoIsMoney;
    }

    public void setUserInfoName(Object userInfoName) {
        this.userInfoName = userInfoName;
    }

    public void setUserInfoNickName(Object userInfoNickName) {
        this.userInfoNickName = userInfoNickName;
    }

    public void setUserInfoNumberViolations(int userInfoNumberViolations) {
        this.userInfoNumberViolations = userInfoNumberViolations;
    }

    public void setUserInfoPhone(String userInfoPhone) {
        this.userInfoPhone = userInfoPhone;
    }

    public void setUserInfoTotalDistance(int userInfoTotalDistance) {
        this.userInfoTotalDistance = userInfoTotalDistance;
    }

    public void setUserTypeID(String userTypeID) {
        this.userTypeID = userTypeID;
    }
}
