/*
 * Wraps a single address string that is set and read back unchanged, null until set.
 */
package com.braranor.ye.zhen.bean;

public class UrlBean {

    private String imageAddressURL;

    public String getImageAddressURL() {
        return imageAddressURL;
    }

    public void setImageAddressURL(String imageAddressURL) {
        this.imageAddressURL = imageAddressURL;
    }
}
