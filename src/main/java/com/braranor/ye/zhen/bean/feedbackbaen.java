/*
 * Holds a maintenance record id with a list of status entries, each made of a success flag, an id
 * and a context. The class only stores and returns values, with no checks.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * 反馈故障的成功和失败的响应
 */

public class feedbackbaen {

    private String maintenanceRecordsID;
    /**
     * The list is stored and returned by reference and stays null until setCitiesArraymd is
     * called. Readers must handle null as well as empty.
     */
    private List<CitiesArraymdBean> citiesArraymd;

    public List<CitiesArraymdBean> getCitiesArraymd() {
        return citiesArraymd;
    }

    public String getMaintenanceRecordsID() {
        return maintenanceRecordsID;
    }

    public void setCitiesArraymd(List<CitiesArraymdBean> citiesArraymd) {
        this.citiesArraymd = citiesArraymd;
    }

    public void setMaintenanceRecordsID(String maintenanceRecordsID) {
        this.maintenanceRecordsID = maintenanceRecordsID;
    }

    public static class CitiesArraymdBean {

        private String context;
        private String isSucceedID;
        private boolean isSuccess;

        public String getContext() {
            return context;
        }

        public String getIsSucceedID() {
            return isSucceedID;
        }

        /**
         * isIsSuccess reads the flag, which is false if it was never set.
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
}
