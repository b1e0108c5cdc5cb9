/*
 * Holds a result code and an info block with a total amount and a list of per-card records, each
 * carrying a card number, an amount and two strings. Values are only stored: totalAmount is set on
 * its own and is never summed from the records here, so a total of 300.0 next to records of 100.0
 * and 150.0 is kept as given.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class DistributionRecord {

    private InfoBean info;
    private int result;

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public static class InfoBean {

        private double totalAmount;
        private List<Record> list;

        public void setList(List<Record> list) {
            this.list = list;
        }

        public List<Record> getList() {
            return list;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public static class Record {

            private String oilCardNumber;
            /**
             * Amounts are doubles, so sums that callers compute carry binary rounding; for
             * example, 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double amount;
            private String dic_value_cl;
            private String apply_time;

            public String getOilCardNumber() {
                return oilCardNumber;
            }

            public void setOilCardNumber(String oilCardNumber) {
                this.oilCardNumber = oilCardNumber;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getAmount() {
                return amount;
            }

            public String getDic_value_cl() {
                return dic_value_cl;
            }

            public void setDic_value_cl(String dic_value_cl) {
                this.dic_value_cl = dic_value_cl;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }
        }
    }
}
