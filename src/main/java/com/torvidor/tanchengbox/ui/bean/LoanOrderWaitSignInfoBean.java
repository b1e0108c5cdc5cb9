/*
 * Holds a loan order's details as a result code plus an InfoBean. The InfoBean keeps the amounts,
 * the rate, the deadline, the timeout, the repay mode, the user account and a url as text, and a
 * validity flag as an int. Neither class has logic: each getter returns exactly what its setter
 * last stored. A fresh object therefore reports 0 for result and valid, and null for info and for
 * every string. Callers go through getInfo() to reach any loan field and must handle it being null
 * first.
 */
package com.torvidor.tanchengbox.ui.bean;

public class LoanOrderWaitSignInfoBean {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from an explicit 0.
     */
    private int result;
    /**
     * Null until setInfo is called, and every loan field is reachable only through it.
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
         * Every money, rate and date value in InfoBean is a String. Any arithmetic or comparison
         * needs the caller to parse it, and an absent value stays null rather than becoming 0.
         */
        private String repay_mode;
        private String day_interest_rate;
        private String user_account;
        private String repay_deadline;
        private String after_loan_amount;
        private String current_balance;
        private String loan_amount;
        private String loan_timeout;
        private String frozen_amount;  //冻结的金额
        /**
         * Stored exactly as given, with no check that it is a well-formed address.
         */
        private String url;
        /**
         * The only numeric field in InfoBean; it reads 0 when never set.
         */
        private int valid;

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDay_interest_rate() {
            return day_interest_rate;
        }

        public void setDay_interest_rate(String day_interest_rate) {
            this.day_interest_rate = day_interest_rate;
        }

        public String getRepay_mode() {
            return repay_mode;
        }

        public void setRepay_mode(String repay_mode) {
            this.repay_mode = repay_mode;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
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

        public String getAfter_loan_amount() {
            return after_loan_amount;
        }

        public void setAfter_loan_amount(String after_loan_amount) {
            this.after_loan_amount = after_loan_amount;
        }

        public String getCurrent_balance() {
            return current_balance;
        }

        public void setCurrent_balance(String current_balance) {
            this.current_balance = current_balance;
        }

        public String getLoan_timeout() {
            return loan_timeout;
        }

        public void setLoan_timeout(String loan_timeout) {
            this.loan_timeout = loan_timeout;
        }

        public String getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }
    }
}
