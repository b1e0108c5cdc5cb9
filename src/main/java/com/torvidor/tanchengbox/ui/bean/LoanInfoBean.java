/*
 * Holds the summary of a customer's loans: the balance, totals, pending repayments and a list of
 * repayment warnings, each with a status code and a due date. Money values are doubles and counts
 * are ints; missing keys leave 0.0, 0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 小金库贷款概况
 */
public class LoanInfoBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private double loan_balance;
        private double total_amount;
        private double waitpay_amount;
        private int waitpay_number;
        /**
         * Count of warnings as sent; it is a separate field, and nothing here ties it to the size
         * of warn_list.
         */
        private int warn_num;
        private double available_balance;
        private List<WarnListBean> warn_list;

        public double getLoan_balance() {
            return loan_balance;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public double getWaitpay_amount() {
            return waitpay_amount;
        }

        public int getWaitpay_number() {
            return waitpay_number;
        }

        public int getWarn_num() {
            return warn_num;
        }

        public double getAvailable_balance() {
            return available_balance;
        }

        /**
         * Null, not empty, when there are no warnings in the response, so callers must check
         * before looping.
         */
        public List<WarnListBean> getWarn_list() {
            return warn_list;
        }

        public static class WarnListBean {

            private String id;
            /**
             * 5 due soon; any other value is shown as overdue.
             */
            private int status;
            /**
             * Due date kept as text; any parsing is left to the caller.
             */
            private String repay_date;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getRepay_date() {
                return repay_date;
            }
        }
    }
}
