/*
 * Holds a list of coupon entries, each a SelectCouponInfoBean that only stores and returns its
 * values. The amount, type and apply fields are ints, while the time fields are Strings that
 * nothing here parses. Unset fields keep Java defaults: null for Strings and the list, 0 for ints.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class CouponBean {

    /**
     * The field name starts with a capital letter, so its accessors are getSelectCouponInfo and
     * setSelectCouponInfo; the list is stored and returned by reference, not copied.
     */
    private List<SelectCouponInfoBean> SelectCouponInfo;

    public List<SelectCouponInfoBean> getSelectCouponInfo() {
        return SelectCouponInfo;
    }

    public void setSelectCouponInfo(List<SelectCouponInfoBean> SelectCouponInfo) {
        this.SelectCouponInfo = SelectCouponInfo;
    }

    public static class SelectCouponInfoBean {

        /**
         * Whole-number int, so a fractional amount cannot be held here; 0 is both the default and
         * a possible real value.
         */
        private int couponMoney;
        private String couponName;
        /**
         * Both stay plain ints with no mapping to named values in this class; the code gives no
         * meaning to particular numbers.
         */
        private int couponInIsApply;
        private int couponType;
        /**
         * Begin and end times are separate Strings; nothing here checks that the begin comes
         * before the end.
         */
        private String couponInfoTimeEnd;
        private String userInfoID;
        private String companyName;
        private String createTime;
        private String couponInfoTimeBegin;

        public int getCouponMoney() {
            return couponMoney;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponInIsApply() {
            return couponInIsApply;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponInfoTimeEnd() {
            return couponInfoTimeEnd;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCouponInfoTimeBegin() {
            return couponInfoTimeBegin;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponInIsApply(int couponInIsApply) {
            this.couponInIsApply = couponInIsApply;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponInfoTimeEnd(String couponInfoTimeEnd) {
            this.couponInfoTimeEnd = couponInfoTimeEnd;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCouponInfoTimeBegin(String couponInfoTimeBegin) {
            this.couponInfoTimeBegin = couponInfoTimeBegin;
        }
    }
}
