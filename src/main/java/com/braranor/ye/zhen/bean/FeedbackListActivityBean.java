/*
 * Holds a list of feedback entries, each carrying a time, remarks, identifiers, a phone string,
 * integer flags and a list of image-address objects. The outer class, the entry class and the
 * image class are all Serializable, so the whole tree can pass through Java serialization as one
 * object, provided the list objects stored in it are serializable too. Accessors store and return
 * references as given, with no copying or checks.
 */
package com.braranor.ye.zhen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping members changes it, and copies serialized before the change then fail to
 * read back.
 */
public class FeedbackListActivityBean implements Serializable {


    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        // Returns the stored list itself, so changes a caller makes to it show up in this bean.
        return feedbackList;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    /**
     * Static nested, so it holds no reference to an enclosing instance and can be built and
     * serialized on its own.
     */
    public static class FeedbackListBean implements Serializable {

        private String feedbackTime;

        private String feedbackRemarks;

        /**
         * Like the other type flags, this primitive int defaults to 0, so an entry whose flag was
         * never set cannot be told apart from one set to 0.
         */
        private int typeStartBillingButLockNotOpen;

        private String maintenanceRecordsID;

        /**
         * These accessors come before the fields they read; Java resolves field names across the
         * whole class, so the order has no effect.
         */
        public int getTypeBasketDestroy() {
            return typeBasketDestroy;
        }

        public void setTypeBasketDestroy(int typeBasketDestroy) {
            this.typeBasketDestroy = typeBasketDestroy;
        }

        public int getTypeBikeOutside() {
            return typeBikeOutside;
        }

        public void setTypeBikeOutside(int typeBikeOutside) {
            this.typeBikeOutside = typeBikeOutside;
        }

        public int getTypeBrakeFailure() {
            return typeBrakeFailure;
        }

        public void setTypeBrakeFailure(int typeBrakeFailure) {
            this.typeBrakeFailure = typeBrakeFailure;
        }

        public int getTypeChainDestroy() {
            return typeChainDestroy;
        }

        public void setTypeChainDestroy(int typeChainDestroy) {
            this.typeChainDestroy = typeChainDestroy;
        }

        public int getTypeDidNotOpen() {
            return typeDidNotOpen;
        }

        public void setTypeDidNotOpen(int typeDidNotOpen) {
            this.typeDidNotOpen = typeDidNotOpen;
        }

        public int getTypeDisableLock() {
            return typeDisableLock;
        }

        public void setTypeDisableLock(int typeDisableLock) {
            this.typeDisableLock = typeDisableLock;
        }

        public int getTypeHandlebarDestroy() {
            return typeHandlebarDestroy;
        }

        public void setTypeHandlebarDestroy(int typeHandlebarDestroy) {
            this.typeHandlebarDestroy = typeHandlebarDestroy;
        }

        public int getTypeNotOpenLock() {
            return typeNotOpenLock;
        }

        public void setTypeNotOpenLock(int typeNotOpenLock) {
            this.typeNotOpenLock = typeNotOpenLock;
        }

        public int getTypePedalDestroy() {
            return typePedalDestroy;
        }

        public void setTypePedalDestroy(int typePedalDestroy) {
            this.typePedalDestroy = typePedalDestroy;
        }

        public int getTypeSaddleDestroy() {
            return typeSaddleDestroy;
        }

        public void setTypeSaddleDestroy(int typeSaddleDestroy) {
            this.typeSaddleDestroy = typeSaddleDestroy;
        }

        public int getTypeStartBillingButLockNotOpen() {
            return typeStartBillingButLockNotOpen;
        }

        public void setTypeStartBillingButLockNotOpen(int typeStartBillingButLockNotOpen) {
            this.typeStartBillingButLockNotOpen = typeStartBillingButLockNotOpen;
        }

        public int getTypeVeryBadRiding() {
            return typeVeryBadRiding;
        }

        public void setTypeVeryBadRiding(int typeVeryBadRiding) {
            this.typeVeryBadRiding = typeVeryBadRiding;
        }

        public int getTypeWheelDestroy() {
            return typeWheelDestroy;
        }

        public void setTypeWheelDestroy(int typeWheelDestroy) {
            this.typeWheelDestroy = typeWheelDestroy;
        }

        private int typeBasketDestroy;

        private int typeBikeOutside;

        private int typeBrakeFailure;

        private int typeChainDestroy;

        private int typeDidNotOpen;

        private int typeDisableLock;

        private int typeHandlebarDestroy;

        private int typeNotOpenLock;

        private int typePedalDestroy;

        private int typeSaddleDestroy;

        private int typeVeryBadRiding;

        private int typeWheelDestroy;
        /**
         * Stored independently of the integer flags and of feedbackType; nothing here keeps the
         * text and the numbers consistent.
         */
        private String maintenanceRecordsTypeContext;

        public String getMaintenanceRecordsTypeContext() {
            return maintenanceRecordsTypeContext;
        }

        public void setMaintenanceRecordsTypeContext(String maintenanceRecordsTypeContext) {
            this.maintenanceRecordsTypeContext = maintenanceRecordsTypeContext;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        /**
         * A single int kept apart from the per-kind flags above; the class does not link them, so
         * a caller must set each one it needs.
         */
        private int feedbackType;
        /**
         * Static and nested in the entry class, so each image object stands alone; it must stay
         * Serializable because entries hold a list of it and serialization walks into every
         * element.
         */
        public static class ImgUrlListBean implements Serializable {
            public String getImageAddressURL() {
                return imageAddressURL;
            }

            public void setImageAddressURL(String imageAddressURL) {
                this.imageAddressURL = imageAddressURL;
            }

            private String imageAddressURL;

        }
        /**
         * Kept as a String, so leading zeros or a plus sign stay exactly as given.
         */
        private String userInfoPhone;

        public String getUserInfoPhone() {
            return userInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            this.userInfoPhone = userInfoPhone;
        }

        public String getMaintenanceRecordsID() {
            return maintenanceRecordsID;
        }

        public void setMaintenanceRecordsID(String maintenanceRecordsID) {
            this.maintenanceRecordsID = maintenanceRecordsID;
        }

        /**
         * Null until set, so callers that iterate it must check for null first.
         */
        private List<ImgUrlListBean> imgUrlList;

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public String getFeedbackRemarks() {
            return feedbackRemarks;
        }

        public void setFeedbackRemarks(String feedbackRemarks) {
            this.feedbackRemarks = feedbackRemarks;
        }

        public List<ImgUrlListBean> getImgUrlList() {
            return imgUrlList;
        }

        /**
         * Stores the caller's list reference; later changes the caller makes to that list show
         * through this bean.
         */
        public void setImgUrlList(List<ImgUrlListBean> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }
    }

}
