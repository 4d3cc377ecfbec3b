/*
 * Gathers string keys and integer codes as constants inside three nested annotation types: request
 * keys, feedback strings and numeric status codes. The annotation types serve only as namespaces,
 * and callers read their fields directly, as in Constants.StatusCodes.CODE_1. The class has no
 * state and no methods.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量
 */

public class Constants {

    /**
     * SOURCE retention only limits where this annotation can be read back. The fields inside are
     * implicit public static final constants and can still be used as ordinary values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestKeys {
        String CYCLING_RECORDS_ID = "CyclingRecordsID";

        String IS_OK_FINISH = "isOkFinish";

        /**
         * GEO_TYPE and GEO_FEEDBACK are snake case, while the other keys here are camel or Pascal
         * case, so string comparisons must use each value exactly as written.
         */
        String GEO_TYPE = "geo_type";
        String GEO_FEEDBACK = "geo_feedback";
        String BIKE_NUMBER = "bikeNumber";
    }

    /* 反馈类型 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackTypes {
        /**
         * The entries mix key-like strings such as UserInfoID with value-like strings such as
         * TypeWheelDestroy. All of them are plain strings that differ only by their text.
         */
        String FEEDBACK_TYPE = "FeedbackType";
        String MISSING_QR_CODE = "MissingQRcode";
        String DAMAGED_QR_CODE = "DamagedQRCode";
        String BIKE_INFO_LICENSE = "BikeInfoLicense";

        String USER_INFO_ID = "UserInfoID";

        String COORDINATE_NUMBER_LONGITUDE_START = "CoordinateNumberLongitudeStart";
        String COORDINATE_NUMBER_DIMENSION_START = "CoordinateNumberDimensionStart";

        String MAINTENANCE_RECORDS_TYPE_CONTEXT = "MaintenanceRecordsTypeContext";
        String MAINTENANCE_RECORDS_TYPE = "MaintenanceRecordsType";

        String TYPE_VERY_BAD_RIDING = "TypeVeryBadRiding";

        String CANNOT_UNLOCK_AGAIN = "CannotUnlockAgain";
        String ALREADY_NEAR_QR_CODE = "AlreadyNearQRCode";

        String TYPE_WHEEL_DESTROY = "TypeWheelDestroy";
        String TYPE_CHAIN_DESTROY = "TypeChainDestroy";
        String TYPE_BRAKE_FAILURE = "TypeBrakeFailure";
        String TYPE_SADDLE_DESTROY = "TypeSaddleDestroy";
        String TYPE_HANDLEBAR_DESTROY = "TypeHandlebarDestroy";
        String TYPE_PEDAL_DESTROY = "TypePedalDestroy";
        String TYPE_BASKET_DESTROY = "TypeBasketDestroy";
        String TYPE_LOCK_DAMAGE = "TypeLockDamage";
        String TYPE_QR_CODE_DAMAGE = "TypeQRCodeDamage";

        String TYPE_OTHER_ISSUES = "TypeOtherIssues";

        String TYPE_REQUEST_GEOSTATION = "TypeRequestGeostation";
        String TYPE_START_BILLING_BUT_LOCK_NOT_OPEN = "TypeStartBillingButLockNotOpen";
        String TYPE_NOT_OPEN_LOCK = "TypeNotOpenLock";
        /* disable lock */
        String TYPE_DISABLE_LOCK = "TypeDisableLock";
        /* forget locking */
        String TYPE_FORGET_LOCKING = "TypeForgetLocking";
        /* locking but billing in station */
        String TYPE_LOCKING_BUT_BILLING_IN_STATION = "TypeLockingButBillingInStation";
    }

    /**
     * 状态码
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCodes {
        /**
         * These are bare integers with no further meaning in this class. Codes 1 to 21 run without
         * gaps and the rest form separate numeric clusters. Nothing here checks that the values
         * stay unique.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;
        int CODE_21 = 21;

        int CODE_101 = 101;

        int CODE_102 = 102;

        int CODE_103 = 103;

        int CODE_10023 = 10023;
        int CODE_10024 = 10024;

        int CODE_13301 = 13301;
        int CODE_13302 = 13302;
        int CODE_13303 = 13303;
        int CODE_13304 = 13304;
        int CODE_13305 = 13305;
        int CODE_13306 = 13306;

        int CODE_20051 = 20051;
        int CODE_20052 = 20052;
        int CODE_20053 = 20053;
    }

}
