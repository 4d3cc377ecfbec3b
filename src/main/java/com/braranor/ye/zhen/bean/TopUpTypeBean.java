/*
 * Models a reply with several independent code and message fields, an empty ObjBean, and a list of
 * ArrayBean entries, each with three strings and an int. All members are stored and returned as
 * given, and the class sets no link between status, code and errorcode or between msg, reason and
 * errormsg, so callers decide which of them to read.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class TopUpTypeBean {

    private int status;
    /**
     * Unset ints read 0, so a code or errorcode of 0 can't be told apart from one that was never
     * set.
     */
    private int code;
    private String method;
    private String msg;
    private ObjBean obj;
    private String reason;
    private int errorcode;
    private String errormsg;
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

    /**
     * Declares no members, so an instance carries nothing beyond being present or null.
     */
    public static class ObjBean {
    }

    public static class ArrayBean {

        private String topupID;
        /**
         * amount is a String, so sorting by it compares text and puts "100" before "20"; parse it
         * before any numeric comparison.
         */
        private String amount;
        private String gift;

        private int isSelect;

        public String getAmount() {
            return amount;
        }

        public String getGift() {
            return gift;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public String getTopupID() {
            return topupID;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setTopupID(String topupID) {
            this.topupID = topupID;
        }
    }
}
