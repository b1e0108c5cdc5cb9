/*
 * Read-only reply to a scan-to-pay status query, holding a result code and an info object with one
 * status string.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 扫码支付订单状态
 */
public class ScanResultBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * "支付成功" once paid.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
