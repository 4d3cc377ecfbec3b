/*
 * Models a wallet reply envelope with the same status, code, method, error and message fields as
 * shenmoBena. Its obj payload carries the balances: pass maturity, rent balance and deposit
 * balance as strings, plus an int count. The array field is a wildcard list, so its elements can
 * only be read as Object.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class walletbean {

    private String errormsg;
    private String reason;
    private ObjBean obj;
    private String msg;
    private int code;
    private String method;
    private int errorcode;
    private int status;
    /**
     * With a wildcard element type, setArray accepts a list of any element type, and nothing but
     * null can be added through getArray.
     */
    private List<?> array;

    public String getErrormsg() {
        return errormsg;
    }

    public String getReason() {
        return reason;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getMethod() {
        return method;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public int getStatus() {
        return status;
    }

    public List<?> getArray() {
        return array;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setArray(List<?> array) {
        this.array = array;
    }

    /**
     * Balance payload whose amounts are strings, so totals or comparisons need parsing;
     * rentBalance is text here, while zhucemimabean.UserInfosBean keeps it as an int.
     */
    public static class ObjBean {

        /**
         * Pass maturity is kept as unparsed text.
         */
        private String passMaturity;
        private String rentBalance;
        private String depositBalance;
        /**
         * Count is the only numeric field in the payload.
         */
        private int count;

        public String getPassMaturity() {
            return passMaturity;
        }

        public String getRentBalance() {
            return rentBalance;
        }

        public String getDepositBalance() {
            return depositBalance;
        }

        public int getCount() {
            return count;
        }

        public void setPassMaturity(String passMaturity) {
            this.passMaturity = passMaturity;
        }

        public void setRentBalance(String rentBalance) {
            this.rentBalance = rentBalance;
        }

        public void setDepositBalance(String depositBalance) {
            this.depositBalance = depositBalance;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
