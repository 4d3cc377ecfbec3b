/*
 * Combines a set of status and error fields, a nested obj and a list of billing entries. No status
 * field is derived from another, so code and status, or msg and errormsg, can disagree, and the
 * caller chooses which to test.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class MyDetailBean {

    private int code;
    private String msg;
    private String method;
    private String reason;
    private int status;
    private int errorcode;
    private String errormsg;
    /**
     * ObjBean declares no fields, so obj can only tell null from non-null and holds nothing else.
     */
    private ObjBean obj;
    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    public int getCode() {
        return code;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getMethod() {
        return method;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public void setArray(List<ArrayBean> array) {
        this.array = array;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ObjBean {
    }

    /**
     * Each entry keeps its amount as a String beside a type label, a type code and an int
     * billingManner, so summing amounts requires parsing, for example new BigDecimal("12.50"),
     * which fails on text that is not a number.
     */
    public static class ArrayBean {

        private String billingDetailsMoney;
        private String billingDetailsTypeCode;
        private String billingDetailsType;
        private int billingManner;
        /**
         * createTime is an unparsed string, so sorting entries by time depends entirely on its
         * format.
         */
        private String createTime;

        public String getBillingDetailsMoney() {
            return billingDetailsMoney;
        }

        public String getBillingDetailsType() {
            return billingDetailsType;
        }

        public String getBillingDetailsTypeCode() {
            return billingDetailsTypeCode;
        }

        public int getBillingManner() {
            return billingManner;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setBillingDetailsMoney(String billingDetailsMoney) {
            this.billingDetailsMoney = billingDetailsMoney;
        }

        public void setBillingDetailsType(String billingDetailsType) {
            this.billingDetailsType = billingDetailsType;
        }

        public void setBillingDetailsTypeCode(String billingDetailsTypeCode) {
            this.billingDetailsTypeCode = billingDetailsTypeCode;
        }

        public void setBillingManner(int billingManner) {
            this.billingManner = billingManner;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
