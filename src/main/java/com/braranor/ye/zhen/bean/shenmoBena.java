/*
 * Models a server reply envelope with status, code, method, error code and message, a short
 * message and a reason, plus an obj payload and a list of per-bike entries. The obj type declares
 * no fields, so it carries no data, and the bike details live only in the ArrayBean list. Callers
 * read the envelope fields first, then walk getArray for each bike's id, license, state, battery
 * level and modification time.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class shenmoBena {
    /**
     * status           : 请求返回的sta
     * code             : 请求返回值
     * method           : 请求方式
     * errorcode        : 错误代码
     * errormsg         : 错误信息
     * msg              : 简单提示消息
     * bikeInfoID       : 单车id
     * bikeInfoLicense  : 单车出场编号
     * bikeInfoState    : 单车状态
     * batteryPpower    : 电池电量
     * modifyTime       : 修改时间
     *
     * */

    private int status;
    private int code;
    private String method;
    private int errorcode;
    private String errormsg;
    private String msg;
    /**
     * Typed as ObjBean, which has no members, so only whether it is null can be read from it.
     */
    private ObjBean obj;
    /**
     * Holds one ArrayBean per bike; the getter hands back this same list reference, so a caller
     * that changes it changes this bean.
     */
    private List<ArrayBean> array;
    /**
     * Reason text sits beside errormsg and msg as a third message field.
     */
    private String reason;
    public int getStatus() {
        return status;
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

    public String getErrormsg() {
        return errormsg;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    public String getReason() {
        return reason;
    }
    public void setStatus(int status) {
        this.status = status;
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

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setArray(List<ArrayBean> array) {
        this.array = array;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    /**
     * Empty nested type, used only as the type of the obj field.
     */
    public static class ObjBean {

    }

    public static class ArrayBean{

        /**
         * bikeInfoID       : 单车id
         * bikeInfoLicense  : 单车出场编号
         * bikeInfoState    : 单车状态
         * modifyTime       : 修改时间
         * */

        private String bikeInfoID;
        /**
         * License is an int here, while bikeInfoID and bikeInfoState are strings.
         */
        private int bikeInfoLicense;
        private String bikeInfoState;
        /**
         * Battery level is kept per bike inside ArrayBean rather than on the envelope, as a whole
         * number.
         */
        private int batteryPpower;
        private String modifyTime;
        public String getBikeInfoID() {
            return bikeInfoID;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getBikeInfoState() {
            return bikeInfoState;
        }

        public int getBatteryPpower() {
            return batteryPpower;
        }

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }
        public void setBikeInfoID(String bikeInfoID) {
            this.bikeInfoID = bikeInfoID;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setBatteryPpower(int batteryPpower) {
            this.batteryPpower = batteryPpower;
        }

        public void setBikeInfoState(String bikeInfoState) {
            this.bikeInfoState = bikeInfoState;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }
    }

}
