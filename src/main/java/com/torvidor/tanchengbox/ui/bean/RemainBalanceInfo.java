/*
 * Read-only oil card balance reply, holding a result code and an info object with two doubles: the
 * current remaining amount and the amount still waiting to be loaded.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 油卡余额
 */
public class RemainBalanceInfo {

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
        /**
         * Money waiting to be loaded (圈存) onto the card.
         */
        private double preBalance;

        public double getRemainAmount() {
            return remainAmount;
        }

        public double getPreBalance() {
            return preBalance;
        }
    }
}
