/*
 * Read-only details of a repaid loan. It holds a result code and an info object with the total,
 * principal, interest, loan date and contract, all as strings.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 已还款借款详情
 */
public class RepayLoanInfoBean {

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
         * Amounts are decimal strings; the screen parses them.
         */
        private String total_sum;
        private String amount;
        private String interest;
        /**
         * The date stays as the server's text, and nothing in this class parses it.
         */
        private String loan_date;
        private String contract;

        public String getTotal_sum() {
            return total_sum;
        }

        public String getAmount() {
            return amount;
        }

        public String getInterest() {
            return interest;
        }

        public String getLoan_date() {
            return loan_date;
        }

        public String getContract() {
            return contract;
        }
    }
}
