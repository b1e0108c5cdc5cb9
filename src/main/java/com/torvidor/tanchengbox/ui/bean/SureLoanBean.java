/*
 * Loan confirmation reply, holding a result code and an info object with one url string for
 * signing.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 确认借款（签约地址）
 */
public class SureLoanBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
