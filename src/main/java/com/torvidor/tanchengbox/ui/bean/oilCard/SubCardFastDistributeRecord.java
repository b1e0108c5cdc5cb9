/*
 * Sub card fast distribution history, holding a result code and a list of records. Each record has
 * an amount, an apply time, main and sub card numbers and a state text.
 */
package com.torvidor.tanchengbox.ui.bean.oilCard;

import java.util.List;

/**
 * 副卡快分记录
 */
public class SubCardFastDistributeRecord {

    private int result;
    private List<FastDistributeRecord> info;

    public int getResult() {
        return result;
    }

    public List<FastDistributeRecord> getInfo() {
        return info;
    }

    public static class FastDistributeRecord {

        /**
         * A primitive double, so it reads 0 rather than null when never set.
         */
        private double amount;
        /**
         * yyyy-MM-dd HH:mm:ss; the month is its first 7 characters.
         */
        private String applyTime;
        /**
         * Card numbers stay strings, so leading zeros are kept.
         */
        private String mainCardNo;
        private String subCardNo;
        /**
         * Handling state text such as "已处理" or "处理失败".
         */
        private String dicValueCl;

        public double getAmount() {
            return amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getMainCardNo() {
            return mainCardNo;
        }

        public String getSubCardNo() {
            return subCardNo;
        }

        public String getDicValueCl() {
            return dicValueCl;
        }
    }
}
