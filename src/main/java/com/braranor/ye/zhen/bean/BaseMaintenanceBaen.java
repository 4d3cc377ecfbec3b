/*
 * Groups two lists from one response. One holds base station records with an address, id, name and
 * two coordinates, all as text. The other holds entries with the same context, id and success
 * fields as BaseBeanTwo. Getters return the stored lists themselves, so any change a caller makes
 * to a returned list shows up through this object.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class BaseMaintenanceBaen {


    /**
     * Null until set; nothing here replaces a missing list with an empty one.
     */
    private List<BaseStationInfosBean> baseStationInfos;
    private List<CitiesArraymdsBean> citiesArraymds;

    public List<BaseStationInfosBean> getBaseStationInfos() {
        return baseStationInfos;
    }

    public void setBaseStationInfos(List<BaseStationInfosBean> baseStationInfos) {
        this.baseStationInfos = baseStationInfos;
    }

    public List<CitiesArraymdsBean> getCitiesArraymds() {
        return citiesArraymds;
    }

    public void setCitiesArraymds(List<CitiesArraymdsBean> citiesArraymds) {
        this.citiesArraymds = citiesArraymds;
    }

    public static class BaseStationInfosBean {
        /**
         * address : Two
         * baseStationInfoID : 29454536080101470272
         * baseStationInfoName : two
         * coordinateValueDimension : 38.10903
         * coordinateValueLongitude : -97.650078
         */

        private String address;
        /**
         * The id is kept as a String because the sample has 20 digits, more than a long can hold,
         * since its maximum 9223372036854775807 has 19.
         */
        private String baseStationInfoID;
        private String baseStationInfoName;
        /**
         * Both coordinates stay text, e.g. "38.10903" and "-97.650078", so callers must parse them
         * before any arithmetic.
         */
        private String coordinateValueDimension;
        private String coordinateValueLongitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBaseStationInfoID() {
            return baseStationInfoID;
        }

        public void setBaseStationInfoID(String baseStationInfoID) {
            this.baseStationInfoID = baseStationInfoID;
        }

        public String getBaseStationInfoName() {
            return baseStationInfoName;
        }

        public void setBaseStationInfoName(String baseStationInfoName) {
            this.baseStationInfoName = baseStationInfoName;
        }

        public String getCoordinateValueDimension() {
            return coordinateValueDimension;
        }

        public void setCoordinateValueDimension(String coordinateValueDimension) {
            this.coordinateValueDimension = coordinateValueDimension;
        }

        public String getCoordinateValueLongitude() {
            return coordinateValueLongitude;
        }

        public void setCoordinateValueLongitude(String coordinateValueLongitude) {
            this.coordinateValueLongitude = coordinateValueLongitude;
        }
    }

    /**
     * Has the same fields and accessors as BaseBeanTwo but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class CitiesArraymdsBean {
        /**
         * context : [{"content":"这是第一条语句"},{"content":"这是第一条语句2"}]
         * isSucceedID : 1
         * isSuccess : true
         */

        private String context;
        private String isSucceedID;
        private boolean isSuccess;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        public void setIsSucceedID(String isSucceedID) {
            this.isSucceedID = isSucceedID;
        }

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
