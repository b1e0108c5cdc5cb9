/*
 * Holds a reply made of an integer result code and an info object with two monthly fee strings and
 * a list of refund entries. Each entry stores a loan amount, a charge, a time and a returned
 * amount, all as strings. The classes have plain accessors and no logic. Unset fields read as
 * null, or as 0 for result.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class SearchBMealRefundBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public static class InfoEntity {

        /**
         * Both monthly fees are strings, so they must be parsed before any arithmetic, and parsing
         * fails on empty or non-numeric text.
         */
        private String monthConsumeFee;
        private String monthBorrowFee;
        /**
         * Null until set; check for null before iterating.
         */
        private List<RefundListEntity> refundList;

        public String getMonthConsumeFee() {
            return monthConsumeFee;
        }

        public void setMonthConsumeFee(String monthConsumeFee) {
            this.monthConsumeFee = monthConsumeFee;
        }

        public String getMonthBorrowFee() {
            return monthBorrowFee;
        }

        public void setMonthBorrowFee(String monthBorrowFee) {
            this.monthBorrowFee = monthBorrowFee;
        }

        public List<RefundListEntity> getRefundList() {
            return refundList;
        }

        public void setRefundList(List<RefundListEntity> refundList) {
            this.refundList = refundList;
        }

        /**
         * Each refund entry keeps its amounts as text, and no code checks that they add up.
         */
        public static class RefundListEntity {

            private String loanMoney;
            private String dealCharge;
            private String time;
            private String returnMoney;

            public String getLoanMoney() {
                return loanMoney;
            }

            public void setLoanMoney(String loanMoney) {
                this.loanMoney = loanMoney;
            }

            public String getDealCharge() {
                return dealCharge;
            }

            public void setDealCharge(String dealCharge) {
                this.dealCharge = dealCharge;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getReturnMoney() {
                return returnMoney;
            }

            public void setReturnMoney(String returnMoney) {
                this.returnMoney = returnMoney;
            }
        }
    }
}
