/*
 * Models a map-area reply: status and error fields, an empty ObjBean, and a list of named areas.
 * Each area carries its own list of points with string latitude, longitude and an id. Data nests
 * from the outer array into ArrayBean and then into AreaDataBean. None of the classes build or
 * check anything, so every list may be null and every coordinate stays text until a caller parses
 * it.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class drawMapBean {

    /**
     * code and errorcode are separate fields, as are msg, errormsg and reason. Nothing here ties
     * them together, so a caller must choose which ones to check.
     */
    private int code;
    private int errorcode;
    private String errormsg;
    private String method;
    private String msg;
    private String reason;
    private int status;
    /**
     * ObjBean declares no members, so no content from the obj part is kept in it.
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
     * One area: a name, an int type with no range check, and its point list in areaData.
     */
    public static class ArrayBean {

        private String areaName;
        private int areaType;
        private List<AreaDataBean> areaData;

        public List<AreaDataBean> getAreaData() {
            return areaData;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaType() {
            return areaType;
        }

        public void setAreaData(List<AreaDataBean> areaData) {
            this.areaData = areaData;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaType(int areaType) {
            this.areaType = areaType;
        }

        /**
         * One point of an area. lat and lng are strings, and locationID tags the point; nothing is
         * checked or converted.
         */
        public static class AreaDataBean {

            private String lat;
            private String lng;
            private String locationID;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getLocationID() {
                return locationID;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setLocationID(String locationID) {
                this.locationID = locationID;
            }
        }
    }
}
