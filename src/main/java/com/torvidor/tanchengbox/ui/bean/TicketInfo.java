/*
 * Holds an invoice-amount response: an int result code and three doubles for the maximum, last
 * month's consumption and the amount already invoiced. They pass through without arithmetic.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 发票信息（Ticket_amount）
 */

public class TicketInfo {

    /**
     * result : 1
     * info : {"maxAmount":2000,"consumeAmountLastMonth":0,"amountAlreadyInvoice":0}
     */

    private int result;
    /**
     * info stays null when the response lacks it, so check it before reading any amount.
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
         * maxAmount : 2000
         * consumeAmountLastMonth : 0
         * amountAlreadyInvoice : 0
         */

        private double maxAmount;
        /**
         * The accessor pair names this value consumeAmountLastMonth while the field is
         * consumeAmount. A rename must keep setConsumeAmountLastMonth and
         * getConsumeAmountLastMonth both pointing at this one field.
         */
        private double consumeAmount;
        private double amountAlreadyInvoice;

        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setConsumeAmountLastMonth(double consumeAmount) {
            this.consumeAmount = consumeAmount;
        }

        public void setAmountAlreadyInvoice(double amountAlreadyInvoice) {
            this.amountAlreadyInvoice = amountAlreadyInvoice;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public double getConsumeAmountLastMonth() {
            return consumeAmount;
        }

        public double getAmountAlreadyInvoice() {
            return amountAlreadyInvoice;
        }
    }
}
