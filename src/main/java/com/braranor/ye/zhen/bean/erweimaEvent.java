/*
 * Constructing an instance overwrites the static mFinish, which every instance shares.
 */
package com.braranor.ye.zhen.bean;

public class erweimaEvent {
    public static boolean mFinish;

    public erweimaEvent(boolean mFinish) {

        erweimaEvent.mFinish = mFinish;
    }
}
