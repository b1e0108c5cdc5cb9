/*
 * Holds three string values: two picture addresses and a notification id. It has plain getters and
 * setters and no logic, and every field is null until set.
 */
package com.torvidor.tanchengbox.ui.bean;

public class PushBean {

    private String picurl;
    private String bigpicurl;
    /**
     * The name keeps its leading and trailing underscores, and its accessors repeat them exactly.
     */
    private String _ALIYUN_NOTIFICATION_ID_;

    public String getBigpicurl() {
        return bigpicurl;
    }

    public void setBigpicurl(String bigpicurl) {
        this.bigpicurl = bigpicurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }
}
