/*
 * Event carrying one boolean flag, which stays public and writable after construction.
 */
package com.braranor.ye.zhen.Event;

public class FlagEvent {
    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
