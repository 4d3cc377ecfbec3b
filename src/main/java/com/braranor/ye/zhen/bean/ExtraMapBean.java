/*
 * Holds four optional string values with plain getters and setters and no other logic; nothing
 * checks or converts them, so each reads as null until its setter is called.
 */
package com.braranor.ye.zhen.bean;

public class ExtraMapBean {

    /**
     * The underscored names keep their exact spelling in both the fields and the accessors, so any
     * lookup by name must match them character for character.
     */
    private String k1,url,_ALIYUN_NOTIFICATION_ID_,_ALIYUN_NOTIFICATION_PRIORITY_;

    public String getK1() {
        return k1;
    }

    public String getUrl() {
        return url;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public String get_ALIYUN_NOTIFICATION_PRIORITY_() {
        return _ALIYUN_NOTIFICATION_PRIORITY_;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_PRIORITY_(String _ALIYUN_NOTIFICATION_PRIORITY_) {
        this._ALIYUN_NOTIFICATION_PRIORITY_ = _ALIYUN_NOTIFICATION_PRIORITY_;
    }
}
