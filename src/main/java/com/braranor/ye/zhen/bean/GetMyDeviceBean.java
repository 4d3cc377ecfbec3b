/*
 * Holds a string ID plus three lists of nested records: status entries, per-device coordinate and
 * state rows, and balance figures. Each getter returns the stored field itself and each setter
 * stores its argument as given, so lists are shared by reference and adding to the list from
 * getQuery() changes this object's content. Nothing is checked or defaulted, so list fields stay
 * null until set and callers must test for null before iterating.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class GetMyDeviceBean {

    private String MyAccountInfoID;
    private List<CitiesArrayBean> citiesArray;
    private List<QueryBean> query;
    /**
     * Field and accessor names keep their exact capitalization (MyAccountInfoID, IncomeBreakdown),
     * and renaming either changes the property name that any name-based mapping of this class
     * sees.
     */
    private List<IncomeBreakdownBean> IncomeBreakdown;

    public List<CitiesArrayBean> getCitiesArray() {
        return citiesArray;
    }

    public List<IncomeBreakdownBean> getIncomeBreakdown() {
        return IncomeBreakdown;
    }

    public String getMyAccountInfoID() {
        return MyAccountInfoID;
    }

    public List<QueryBean> getQuery() {
        return query;
    }

    public void setCitiesArray(List<CitiesArrayBean> citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setIncomeBreakdown(List<IncomeBreakdownBean> IncomeBreakdown) {
        this.IncomeBreakdown = IncomeBreakdown;
    }

    public void setMyAccountInfoID(String MyAccountInfoID) {
        this.MyAccountInfoID = MyAccountInfoID;
    }

    public void setQuery(List<QueryBean> query) {
        this.query = query;
    }

    /**
     * Same shape as HasProcessdBean.CitiesArrayBean but a separate type, so an instance of one
     * cannot be passed where the other is expected.
     */
    public static class CitiesArrayBean {

        private String isSucceedID;
        private String context;
        private boolean isSuccess;

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        /**
         * The boolean field isSuccess gets the getter isIsSuccess and the setter setIsSuccess, so
         * JavaBeans introspection reports the property as isSuccess, matching the field name.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setIsSucceedID(String isSucceedID) {
            this.isSucceedID = isSucceedID;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    /**
     * Coordinates are kept as strings, so a caller doing distance or map math must parse them, for
     * example with Double.parseDouble, and a malformed or null string fails there, not here.
     * bikeInfoState is an int here but a String in MyDeviceListBean.
     */
    public static class QueryBean {

        private String deviceCoordinatesDimension;
        private int bikeInfoState;
        private String deviceCoordinatesLongitude;
        private int bikeInfoLicense;

        public int getBikeInfoLicense() {
            return bikeInfoLicense;
        }

        public int getBikeInfoState() {
            return bikeInfoState;
        }

        public String getDeviceCoordinatesDimension() {
            return deviceCoordinatesDimension;
        }

        public String getDeviceCoordinatesLongitude() {
            return deviceCoordinatesLongitude;
        }

        public void setBikeInfoLicense(int bikeInfoLicense) {
            this.bikeInfoLicense = bikeInfoLicense;
        }

        public void setBikeInfoState(int bikeInfoState) {
            this.bikeInfoState = bikeInfoState;
        }

        public void setDeviceCoordinatesDimension(String deviceCoordinatesDimension) {
            this.deviceCoordinatesDimension = deviceCoordinatesDimension;
        }

        public void setDeviceCoordinatesLongitude(String deviceCoordinatesLongitude) {
            this.deviceCoordinatesLongitude = deviceCoordinatesLongitude;
        }
    }

    public static class IncomeBreakdownBean {

        /**
         * The three amounts are doubles, so binary rounding applies: 0.1 + 0.2 yields
         * 0.30000000000000004, which shows up if values are summed and printed unformatted.
         */
        private double accountBalance;
        private double yesterdayEarnings;
        private double accumulatedIncome;

        public double getAccountBalance() {
            return accountBalance;
        }

        public double getAccumulatedIncome() {
            return accumulatedIncome;
        }

        public double getYesterdayEarnings() {
            return yesterdayEarnings;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAccumulatedIncome(double accumulatedIncome) {
            this.accumulatedIncome = accumulatedIncome;
        }

        public void setYesterdayEarnings(double yesterdayEarnings) {
            this.yesterdayEarnings = yesterdayEarnings;
        }
    }
}
