/*
 * Models a response envelope: three int codes, several message strings, an ObjBean and a list of
 * ArrayBean entries, each with two identifiers, a process state, text and a time string. The outer
 * class is not Serializable while ArrayBean is, so a single entry can be serialized on its own but
 * the whole envelope cannot. ObjBean has no members, so obj carries nothing readable.
 */
package com.braranor.ye.zhen.bean;

import java.io.Serializable;
import java.util.List;

public class ParkListBean {

    /**
     * Uses the fully qualified nested name, but it is the same ArrayBean type declared below. The
     * list is null until set, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<com.braranor.ye.zhen.bean.ParkListBean.ArrayBean> array;
    /**
     * The three int codes are stored side by side; none is derived from another, and each defaults
     * to 0.
     */
    private int code;
    private int errorcode;
    private String errormsg;
    private String method;
    private String msg;
    private ObjBean obj;
    private String reason;
    private int status;

    public List<com.braranor.ye.zhen.bean.ParkListBean.ArrayBean> getArray() {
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

    public void setArray(List<com.braranor.ye.zhen.bean.ParkListBean.ArrayBean> array) {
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
     * Has no fields, so an instance carries no data and exposes nothing to read.
     */
    public static class ObjBean {
    }

    /**
     * Implements Serializable, so a single entry can be written by Java serialization even though
     * the enclosing ParkListBean cannot.
     */
    public static class ArrayBean implements Serializable {

        private String illegalParkingID;
        private String cyclingRecordsID;
        /**
         * An int code whose values are not defined in this class; it defaults to 0.
         */
        private int processState;
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getCyclingRecordsID() {
            return cyclingRecordsID;
        }

        public String getIllegalParkingID() {
            return illegalParkingID;
        }

        public int getProcessState() {
            return processState;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCyclingRecordsID(String cyclingRecordsID) {
            this.cyclingRecordsID = cyclingRecordsID;
        }

        public void setIllegalParkingID(String illegalParkingID) {
            this.illegalParkingID = illegalParkingID;
        }

        public void setProcessState(int processState) {
            this.processState = processState;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Lists all five fields in declaration order, with strings in single quotes and null
         * fields printed as null. For example, with processState 2 and everything else unset, the
         * output is ArrayBean{illegalParkingID='null', cyclingRecordsID='null', processState=2,
         * content='null', time='null'}.
         */
        @Override
        public String toString() {
            return "ArrayBean{" +
                    "illegalParkingID='" + illegalParkingID + '\'' +
                    ", cyclingRecordsID='" + cyclingRecordsID + '\'' +
                    ", processState=" + processState +
                    ", content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }
}
