/*
 * Maps the operation numbers 0 to 7 to named operations and back: getOpType(int) turns a number
 * into a constant and getOpType() returns its number, so each of 0-7 round-trips unchanged.
 */
package com.zallerex.blesdk.common;

public enum OpType {
    ROTATE_MOTOR(0),
    RESTART_SOFT(1),
    UPLOAD_STATE(2),
    UPLOAD_LOCATION(3),
    RE_REG_NETWORK(4),
    RE_CHK_NETWORK(5),
    LOCK_LED(6),
    LOCK_BEEP(7),
    ;
    
    private int typeNum = 0;
    
    OpType(int typeNum){
        this.typeNum = typeNum;
    }
    
    /**
     * get OpType by its number, ROTATE_MOTOR if unknown.
     *
     * @param type type number
     */
    public static OpType getOpType(int type) {
        // Any number outside 0-7 falls through to this default, so getOpType(9) and getOpType(-1)
        // both yield ROTATE_MOTOR and cannot be told apart from getOpType(0).
        OpType retType = ROTATE_MOTOR;
        
        switch (type){
            case 0:
                retType = ROTATE_MOTOR;
                break;
            case 1:
                retType = RESTART_SOFT;
                break;
            case 2:
                retType = UPLOAD_STATE;
                break;
            case 3:
                retType = UPLOAD_LOCATION;
                break;
            case 4:
                retType = RE_REG_NETWORK;
                break;
            case 5:
                retType = RE_CHK_NETWORK;
                break;
            case 6:
                retType = LOCK_LED;
                break;
            case 7:
                retType = LOCK_BEEP;
                break;
            default:
                break;
        }
        
        return retType;
    }
    
    /**
     * get the type number.
     */
    public int getOpType() {
        return typeNum;
    }
    
}
