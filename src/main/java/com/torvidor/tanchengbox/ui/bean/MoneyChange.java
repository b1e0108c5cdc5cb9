/*
 * Holds account money movements. info is a list of entries, each with an amount, a time text, a
 * remark and a balance. Fields are only read, so missing keys give 0.0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 账户资金变动（消费/充值记录）
 */
public class MoneyChange {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * One record row, read by RechargeRecordAdapter.
     */
    public static class InfoEntity {

        /**
         * Amounts are doubles and can show binary rounding, so display code should format them to
         * two places.
         */
        private double amount;
        private String time;
        private String remark;
        private double balance;

        public double getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }

        public double getBalance() {
            return balance;
        }
    }
}
