/*
 * Holds one user's account figures: balance, emission and heat totals, total distance, phone, id
 * and a paid flag. It has no logic. Each getter returns its field and each setter overwrites it
 * without checks, so values are only as valid as whatever filled them.
 */
package com.braranor.ye.zhen.bean;

public class UserRegisteredBean {

    /**
     * rentBalance : 余额
     * userInfoDischarge : 总排放
     * userInfoHeat : 热量
     * userInfoId : 用户Id
     * userInfoIsMoney : 是否打款
     * userInfoPhone : 手机号
     * userInfoTotalDistance : 汇总距离
     */

    private double rentBalance;
    /**
     * The numeric fields are primitives, so an unset value reads as 0 or false rather than null. A
     * caller cannot tell an absent figure from a real zero.
     */
    private double userInfoDischarge;
    private double userInfoHeat;
    private String userInfoId;
    private boolean userInfoIsMoney;
    private String userInfoPhone;
    private double userInfoTotalDistance;

    public double getRentBalance() {
        return rentBalance;
    }

    public double getUserInfoDischarge() {
        return userInfoDischarge;
    }

    public double getUserInfoHeat() {
        return userInfoHeat;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public String getUserInfoPhone() {
        return userInfoPhone;
    }

    public double getUserInfoTotalDistance() {
        return userInfoTotalDistance;
    }

    /**
     * The boolean is read through isUserInfoIsMoney, which is the is-prefix form for boolean
     * getters.
     */
    public boolean isUserInfoIsMoney() {
        return userInfoIsMoney;
    }

    public void setRentBalance(double rentBalance) {
        this.rentBalance = rentBalance;
    }

    public void setUserInfoDischarge(double userInfoDischarge) {
        this.userInfoDischarge = userInfoDischarge;
    }

    public void setUserInfoHeat(double userInfoHeat) {
        this.userInfoHeat = userInfoHeat;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public void setUserInfoIsMoney(boolean userInfoIsMoney) {
        this.userInfoIsMoney = userInfoIsMoney;
    }

    public void setUserInfoPhone(String userInfoPhone) {
        this.userInfoPhone = userInfoPhone;
    }

    public void setUserInfoTotalDistance(double userInfoTotalDistance) {
        this.userInfoTotalDistance = userInfoTotalDistance;
    }
}
