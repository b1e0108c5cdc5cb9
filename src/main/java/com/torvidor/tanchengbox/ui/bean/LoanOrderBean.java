/*
 * Models a loan account reply: an int result and an info block of five strings for daily interest
 * rate, available balance, repayment mode, user account and repayment deadline. Nothing is parsed
 * or checked, so numeric-looking values stay text and may be empty.
 */
package com.torvidor.tanchengbox.ui.bean;

public class LoanOrderBean {


    /**
     * info : {"day_interest_rate":"","available_balance":"","repay_mode":"","user_account":"","repay_deadline":""}
     * result : 0
     */

    private int result;
    /**
     * Null until setInfo is called; read getInfo() once and null-check it before reaching the
     * strings.
     */
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * day_interest_rate :
         * available_balance :
         * repay_mode :
         * user_account :
         * repay_deadline :
         */

        private String day_interest_rate;
        /**
         * The balance is text. Double.parseDouble throws NumberFormatException when it is empty
         * and NullPointerException when it is null, so callers test both cases first.
         */
        private String available_balance;
        private String repay_mode;
        private String user_account;
        private String repay_deadline;

        public String getDay_interest_rate() {
            return day_interest_rate;
        }

        public void setDay_interest_rate(String day_interest_rate) {
            this.day_interest_rate = day_interest_rate;
        }

        public String getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(String available_balance) {
            this.available_balance = available_balance;
        }

        public String getRepay_mode() {
            return repay_mode;
        }

        public void setRepay_mode(String repay_mode) {
            this.repay_mode = repay_mode;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getRepay_deadline() {
            return repay_deadline;
        }

        public void setRepay_deadline(String repay_deadline) {
            this.repay_deadline = repay_deadline;
        }
    }
}
