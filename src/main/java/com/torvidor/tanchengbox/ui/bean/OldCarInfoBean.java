/*
 * Holds the response for the old-car mortgage business: info holds an id and the business
 * introduction text, both null when their keys are missing.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 旧车抵押业务介绍
 */
public class OldCarInfoBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String id;
        private String businessIntroduce;

        public String getId() {
            return id;
        }

        public String getBusinessIntroduce() {
            return businessIntroduce;
        }
    }
}
