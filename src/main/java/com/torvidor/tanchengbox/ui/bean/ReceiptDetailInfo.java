/*
 * Holds invoice details: the address of the invoice file and the list of orders on the invoice,
 * each a ReceiptOrderBean.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 发票详情
 */
public class ReceiptDetailInfo {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String picPdfUrl;
        /**
         * Null, not empty, when the key is absent.
         */
        private List<ReceiptOrderBean> orders;

        public String getPicPdfUrl() {
            return picPdfUrl;
        }

        public List<ReceiptOrderBean> getOrders() {
            return orders;
        }
    }
}
