/*
 * Reply giving the loan amount available before confirming, with a result code and an info object
 * holding the total as a string.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 确认借款前的可借额度
 */
public class SureLoanInfoBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String total_amount;

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
