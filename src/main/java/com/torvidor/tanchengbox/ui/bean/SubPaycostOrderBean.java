/*
 * Reply to placing a violation payment order, holding a result code and an info object with the
 * new order id as a string.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 违章代缴下单
 */
public class SubPaycostOrderBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
