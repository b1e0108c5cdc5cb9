/*
 * Holds one day's sub-card recharge records as parsed from the response: a date String and a list
 * of ChargeRecordBean entries. Each entry keeps its card number, time, status, pay method and two
 * amounts exactly as delivered. Nothing is summed, sorted or checked.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 子卡充值记录javabean
 */

public class SubChargeRecordBean {

    /**
     * time : 2017-10-13
     * data : [{"st_card_num":"3206852230230000","rechargeTime":"2017-10-13 13:41:16","rechargeStatus":0,"payWay":"现金","actualPay":500,"receiveMoney":475},{"st_card_num":"3206852230230000","rechargeTime":"2017-10-13 13:46:38","rechargeStatus":0,"payWay":"现金","actualPay":600,"receiveMoney":570},{"st_card_num":"3206852231230000","rechargeTime":"2017-10-13 10:09:50","rechargeStatus":0,"payWay":"现金","actualPay":100,"receiveMoney":95},{"st_card_num":"3206852234230000","rechargeTime":"2017-10-13 13:41:05","rechargeStatus":0,"payWay":"现金","actualPay":100,"receiveMoney":95}]
     */

    private String time;
    /**
     * data keeps the server's order, and in the sample one day's entries are not sorted by
     * rechargeTime (13:41, 13:46, 10:09, 13:41). A caller that wants time order must sort. The
     * sibling time field is an unparsed date String.
     */
    private List<ChargeRecordBean> data;

    public void setData(List<ChargeRecordBean> data) {
        this.data = data;
    }

    public List<ChargeRecordBean> getData() {
        return data;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * Each entry holds two amounts as doubles. In the sample, actualPay 500 comes with
     * receiveMoney 475, and 100 comes with 95. The bean stores both as given and derives neither
     * from the other.
     */
    public static class ChargeRecordBean {
        /**
         * st_card_num : 3206852230230000
         * rechargeTime : 2017-10-13 13:41:16
         * rechargeStatus : 0
         * payWay : 现金
         * actualPay : 500.0
         * receiveMoney : 475.0
         */

        private String subCardNum;
        private String rechargeTime;
        /**
         * rechargeStatus is an int whose values carry no meaning inside this class; the sample
         * shows only 0.
         */
        private int rechargeStatus;
        private String payWay;
        private double actualPay;
        private double receiveMoney;

        /**
         * Card numbers are Strings, so 16-digit values such as the sample ones keep every digit
         * and any leading zero.
         */
        public String getSubCardNum() {
            return subCardNum;
        }

        public void setSubCardNum(String subCardNum) {
            this.subCardNum = subCardNum;
        }

        public double getActualPay() {
            return actualPay;
        }

        public double getReceiveMoney() {
            return receiveMoney;
        }

        public int getRechargeStatus() {
            return rechargeStatus;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }


        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setReceiveMoney(double receiveMoney) {
            this.receiveMoney = receiveMoney;
        }

        public void setRechargeStatus(int rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }
    }
}
