package com.zallerex.blesdk.common;

public enum LogType {
    EEPROM(0),
    MCU(1),
    BLE(2),
    ;
    
    private int typeNum = 0;
    
    LogType(int typeNum){
        this.typeNum = typeNum;
    }
    
    /**
     * get LogType by its number, EEPROM if unknown.
     *
     * @param type type number
     */
    public static LogType getLogType(int type) {
        // Any number outside 0 to 2 falls back to EEPROM, so an unknown number cannot be told
        // apart from 0.
        LogType retType = EEPROM;
        
        switch (type){
            case 0:
                retType = EEPROM;
                break;
            case 1:
                retType = MCU;
                break;
            case 2:
                retType = BLE;
                break;
            default:
                break;
        }
        
        return retType;
    }
    
    /**
     * get the type number.
     */
    public int getLogType() {
        return typeNum;
    }
    
}
