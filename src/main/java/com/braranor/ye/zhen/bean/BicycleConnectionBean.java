package com.braranor.ye.zhen.bean;

/**
 * Reply of the card-binding poll; only its status is read.
 */
public class BicycleConnectionBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
