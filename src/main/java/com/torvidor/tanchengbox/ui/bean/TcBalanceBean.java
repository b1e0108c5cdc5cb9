/*
 * Holds a balance response: an int result code and an info object with one double amount, which
 * reads a JSON integer such as 0 as 0.0.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 客商通余额别称（tc_balance）
 */

public class TcBalanceBean {

    /**
     * result : 1
     * info : {"amount":0}
     */

    private int result;
    /**
     * info stays null when the response lacks it, so getInfo().getAmount() needs a null check
     * first.
     */
    private InfoEntity info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {
        /**
         * amount : 0
         */

        private double amount;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }
    }
}
