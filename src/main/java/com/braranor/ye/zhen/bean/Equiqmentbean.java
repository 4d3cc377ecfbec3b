/*
 * Holds equipment data as five lists: status entries, maintenance records, image addresses, type
 * names and parts. Maintenance records and image addresses are lists of lists, so each outer
 * element is itself a list of beans and reading one value takes two indexes. Every nested class
 * only stores and returns values, and every list starts as null.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

public class Equiqmentbean {

    private List<CitiesArraymdBean> citiesArraymd;
    /**
     * An outer list of inner lists: getMaintenanceRecorded().get(0).get(1) is the second record in
     * the first group. An inner list may be empty or null, and the code does not check for either.
     */
    private List<List<MaintenanceRecordedBean>> maintenanceRecorded;
    /**
     * Same nesting as maintenanceRecorded; nothing here ties a group in one list to the group at
     * the same index in the other.
     */
    private List<List<ImageAddressListsedBean>> imageAddressListsed;
    /**
     * Holds plain Strings, unlike the other lists, which hold beans.
     */
    private List<String> types;
    private List<PartsBean> parts;

    public List<CitiesArraymdBean> getCitiesArraymd() {
        return citiesArraymd;
    }

    public List<List<MaintenanceRecordedBean>> getMaintenanceRecorded() {
        return maintenanceRecorded;
    }

    public List<List<ImageAddressListsedBean>> getImageAddressListsed() {
        return imageAddressListsed;
    }

    public void setCitiesArraymd(List<CitiesArraymdBean> citiesArraymd) {
        this.citiesArraymd = citiesArraymd;
    }

    public void setMaintenanceRecorded(List<List<MaintenanceRecordedBean>> maintenanceRecorded) {
        this.maintenanceRecorded = maintenanceRecorded;
    }

    public void setImageAddressListsed(List<List<ImageAddressListsedBean>> imageAddressListsed) {
        this.imageAddressListsed = imageAddressListsed;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /**
     * Same status fields as in other beans, under the name CitiesArraymdBean.
     */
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
     * Pairs a record ID with a type context String; neither is checked.
     */
    public static class MaintenanceRecordedBean {
        private String maintenanceRecordsID;
        private String maintenanceRecordsTypeContext;

        public String getMaintenanceRecordsID() {
            return maintenanceRecordsID;
        }

        public String getMaintenanceRecordsTypeContext() {
            return maintenanceRecordsTypeContext;
        }

        public void setMaintenanceRecordsID(String maintenanceRecordsID) {
            this.maintenanceRecordsID = maintenanceRecordsID;
        }

        public void setMaintenanceRecordsTypeContext(String maintenanceRecordsTypeContext) {
            this.maintenanceRecordsTypeContext = maintenanceRecordsTypeContext;
        }
    }

    public static class ImageAddressListsedBean {
        private String imageAddressURL;

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public void setImageAddressURL(String imageAddressURL) {
            this.imageAddressURL = imageAddressURL;
        }
    }


    /**
     * Part entry holding a name and an ID, both Strings.
     */
    public static class PartsBean {

        private String partName;
        private String partID;

        public String getPartName() {
            return partName;
        }

        public String getPartID() {
            return partID;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public void setPartID(String partID) {
            this.partID = partID;
        }
    }
}
