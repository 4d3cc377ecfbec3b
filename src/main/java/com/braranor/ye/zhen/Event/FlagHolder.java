/*
 * Immutable holder of one boolean flag, fixed when the object is built.
 */
package com.braranor.ye.zhen.Event;

public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
