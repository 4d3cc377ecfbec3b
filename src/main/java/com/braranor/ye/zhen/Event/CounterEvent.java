/*
 * An event whose count is static, so every instance shares it.
 */
package com.braranor.ye.zhen.Event;

public class CounterEvent {
    public static int count;
    public CounterEvent(){}
    public static int getCount() {
        return count;
    }
    /**
     * Overwrites the shared count for every instance and for every getCount caller.
     */
    public CounterEvent(int count){
        this.count=count;
    }
}
