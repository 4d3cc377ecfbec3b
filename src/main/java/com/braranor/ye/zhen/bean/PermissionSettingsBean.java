/*
 * Pairs one user's permission flags with a status object of the same text, identifier and
 * success-flag shape used in PendingBean. UserPermissionBean stores four flags as ints rather than
 * booleans, together with the user's identifier and nickname. Nothing limits the flag values, so
 * any int is accepted and callers decide what each value means.
 */
package com.braranor.ye.zhen.bean;

public class PermissionSettingsBean {

    /**
     * The field name starts with a capital U. Tools that map by field name see UserPermission,
     * while tools that map by getter see the property userPermission.
     */
    private UserPermissionBean UserPermission;
    private CitiesArrayBean citiesArray;

    public CitiesArrayBean getCitiesArray() {
        return citiesArray;
    }

    public UserPermissionBean getUserPermission() {
        return UserPermission;
    }

    public void setCitiesArray(CitiesArrayBean citiesArray) {
        this.citiesArray = citiesArray;
    }

    public void setUserPermission(UserPermissionBean UserPermission) {
        this.UserPermission = UserPermission;
    }

    public static class UserPermissionBean {

        /**
         * The flags are ints, not booleans, so a check must compare against a value rather than
         * test truth, and an unset flag reads 0.
         */
        private int isFinancialManagement;
        private int isMaintenance;
        private int isPegasus;
        private int isUserManagement;
        private String userInfoID;
        private String userInfoNickName;

        public int getIsFinancialManagement() {
            return isFinancialManagement;
        }

        public int getIsMaintenance() {
            return isMaintenance;
        }

        public int getIsPegasus() {
            return isPegasus;
        }

        public int getIsUserManagement() {
            return isUserManagement;
        }

        public String getUserInfoID() {
            return userInfoID;
        }

        public String getUserInfoNickName() {
            return userInfoNickName;
        }

        public void setIsFinancialManagement(int isFinancialManagement) {
            this.isFinancialManagement = isFinancialManagement;
        }

        public void setIsMaintenance(int isMaintenance) {
            this.isMaintenance = isMaintenance;
        }

        public void setIsPegasus(int isPegasus) {
            this.isPegasus = isPegasus;
        }

        public void setIsUserManagement(int isUserManagement) {
            this.isUserManagement = isUserManagement;
        }

        public void setUserInfoID(String userInfoID) {
            this.userInfoID = userInfoID;
        }

        public void setUserInfoNickName(String userInfoNickName) {
            this.userInfoNickName = userInfoNickName;
        }
    }

    /**
     * A separate class from PendingBean.CitiesArraysBean despite identical fields; the name here
     * is singular, and there it is plural.
     */
    public static class CitiesArrayBean {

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
}
