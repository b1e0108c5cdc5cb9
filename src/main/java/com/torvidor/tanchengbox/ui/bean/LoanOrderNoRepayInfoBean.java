/*
 * Holds one unpaid loan's details: the total, principal and interest amounts, the due and creation
 * dates, the order number and the contract, all as text. Nothing assigns the fields, so missing
 * keys read as null, and parsing a null amount throws.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 待还款借款详情
 */
public class LoanOrderNoRepayInfoBean {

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
        /**
         * Kept separate from total_sum; nothing here checks that amount plus interest equals the
         * total.
         */
        private String interest;
        private String repay_date;
        private String create_time;
        private String order_no;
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

        public String getRepay_date() {
            return repay_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getContract() {
            return contract;
        }
    }
}
