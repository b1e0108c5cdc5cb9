/*
 * B-package repayment detail reply, with a result code and an info object. That object holds the
 * fee, repayment, consumption, borrowing and overall totals, a final repayment time and a list of
 * borrowing rows. Every amount is a string except consumeTotal, a float, so consumeTotal is the
 * only one that can be compared or summed without parsing.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * B 套餐还款详情
 */
public class UnionPcRefundDetailBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        /**
         * "0" when there is nothing to pay.
         */
        private String fee;
        /**
         * Text amounts like this one need parsing before arithmetic, and nothing in this class
         * converts them.
         */
        private String refundTotal;
        /**
         * Negative when the period ends with a balance.
         */
        private float consumeTotal;
        private String borrowTotal;
        /**
         * The last repayment time is kept as the server's text.
         */
        private String finalRefundTime;
        /**
         * The overall total is kept separate from the refund, borrow and consume totals, and its
         * relation to them is not computed here.
         */
        private String total;
        private List<BorrowListEntity> borrowList;

        public String getFee() {
            return fee;
        }

        public String getRefundTotal() {
            return refundTotal;
        }

        public float getConsumeTotal() {
            return consumeTotal;
        }

        public String getBorrowTotal() {
            return borrowTotal;
        }

        public String getFinalRefundTime() {
            return finalRefundTime;
        }

        public String getTotal() {
            return total;
        }

        public List<BorrowListEntity> getBorrowList() {
            return borrowList;
        }

        /**
         * One borrowing row: the plate, when and how much was borrowed, as the borrow list adapter
         * shows them.
         */
        public static class BorrowListEntity {

            private String lpn;
            private String borrowTime;
            private String borrowMoney;

            public String getLpn() {
                return lpn;
            }

            public String getBorrowTime() {
                return borrowTime;
            }

            public String getBorrowMoney() {
                return borrowMoney;
            }
        }
    }
}
