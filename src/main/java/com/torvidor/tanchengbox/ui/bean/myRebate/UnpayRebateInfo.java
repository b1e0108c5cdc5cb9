/*
 * Unpaid service charge reply, holding a result code and a list of entries. Each entry has an id,
 * a card number, year-month text and an unpaid amount.
 */
package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.util.List;

/**
 * 未缴服务费
 */
public class UnpayRebateInfo {

    private int result;
    private List<UnpaidServiceChargesVo> info;

    public int getResult() {
        return result;
    }

    public List<UnpaidServiceChargesVo> getInfo() {
        return info;
    }

    public static class UnpaidServiceChargesVo {

        /**
         * These fields use boxed types, so they default to null rather than 0 when never set, and
         * unboxing a null throws NullPointerException.
         */
        private Integer id;
        private String cardNo;
        private String yearMonth;
        private Double unpaidServiceCharges;

        public Integer getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public Double getUnpaidServiceCharges() {
            return unpaidServiceCharges;
        }
    }
}
