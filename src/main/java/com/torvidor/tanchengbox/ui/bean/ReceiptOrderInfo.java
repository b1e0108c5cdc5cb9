/*
 * Read-only reply for orders without an invoice, holding an int result code and an info object
 * that wraps a list of order entries.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 未开票订单
 */
public class ReceiptOrderInfo {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<ReceiptOrderBean> orders;

        public List<ReceiptOrderBean> getOrders() {
            return orders;
        }
    }
}
