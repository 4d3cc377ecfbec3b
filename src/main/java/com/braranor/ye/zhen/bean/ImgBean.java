package com.braranor.ye.zhen.bean;

/**
 * A tile of a grid: an image resource and its caption.
 */
public class ImgBean {

    private int id;
    private String txt;

    public ImgBean(int id, String txt) {
        this.id = id;
        this.txt = txt;
    }

    public int getId() {
        return id;
    }

    public String getTxt() {
        return txt;
    }
}
