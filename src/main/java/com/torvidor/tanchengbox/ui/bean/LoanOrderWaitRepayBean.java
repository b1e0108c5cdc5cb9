/*
 * Holds the list of loans waiting for repayment, each with its amount, due date, loan id and an
 * int status that selects the repay action. Text fields read null and status reads 0 when their
 * keys are missing.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 待还款列表
 */
public class LoanOrderWaitRepayBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<LoanListBean> loan_list;

        public List<LoanListBean> getLoan_list() {
            return loan_list;
        }

        public static class LoanListBean {

            private String amount;
            private String repay_date;
            private String loan_id;
            /**
             * 5 repay, 4 early repayment.
             */
            private int status;

            public String getLoan_id() {
                return loan_id;
            }

            public String getAmount() {
                return amount;
            }

            public String getRepay_date() {
                return repay_date;
            }

            /**
             * Codes other than 5 and 4 are not named here; status is 0 when the key is missing,
             * which matches neither.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
