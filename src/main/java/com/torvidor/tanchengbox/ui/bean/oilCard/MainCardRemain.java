/*
 * Main card distributable balance reply, holding a result code and a MainCard with the customer
 * name, main card number and amount.
 */
package com.torvidor.tanchengbox.ui.bean.oilCard;

/**
 * 主卡可分配余额
 */
public class MainCardRemain {

    private int result;
    private MainCard info;

    public int getResult() {
        return result;
    }

    public MainCard getInfo() {
        return info;
    }

    public static class MainCard {

        private String customerName;
        private String mainCardNo;
        /**
         * A boxed Double, so it is null, not 0, when never set.
         */
        private Double amount;

        public String getCustomerName() {
            return customerName;
        }

        public String getMainCardNo() {
            return mainCardNo;
        }

        public Double getAmount() {
            return amount;
        }
    }
}
