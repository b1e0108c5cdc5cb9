/*
 * Result code plus the amount a main card can still distribute. It is held as a primitive double,
 * so an absent value reads as 0.0.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 主卡可分配金额
 */
public class GetDistributeMoneyBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private double remainAmount;

        public double getRemainAmount() {
            return remainAmount;
        }
    }
}
