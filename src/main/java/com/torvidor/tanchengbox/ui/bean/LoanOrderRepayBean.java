/*
 * Holds the repaid-loan list: a total repaid amount and one entry per repayment with its id,
 * amount and loan date. All values are text, and fields are only read, so missing keys give null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 已还款列表
 */
public class LoanOrderRepayBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Both the total and each entry's amount are text, so summing the entries needs each one
         * parsed.
         */
        private String repay_total_amount;
        private List<RepayListBean> repay_list;

        public String getRepay_total_amount() {
            return repay_total_amount;
        }

        public List<RepayListBean> getRepay_list() {
            return repay_list;
        }

        public static class RepayListBean {

            private String repay_id;
            private String amount;
            private String loan_date;

            public String getRepay_id() {
                return repay_id;
            }

            public String getAmount() {
                return amount;
            }

            public String getLoan_date() {
                return loan_date;
            }
        }
    }
}
