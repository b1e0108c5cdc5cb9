/*
 * Read-only A-package top-up history, holding a result code and an info object. That object
 * carries the total sum and a list of entries, each with a time, an amount and a deal status.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * A 套餐充值明细
 */
public class SearchAMealAddValueBean {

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
         * The total is text, as is each entry's amount, so no number conversion happens in this
         * class.
         */
        private String totalMoney;
        private List<AddValueListEntity> addValueList;

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<AddValueListEntity> getAddValueList() {
            return addValueList;
        }

        public static class AddValueListEntity {

            private String time;
            private String addMoney;
            /**
             * "0" or "1"; the list shows a different state for each.
             */
            private String dealStatus;

            public String getTime() {
                return time;
            }

            public String getAddMoney() {
                return addMoney;
            }

            public String getDealStatus() {
                return dealStatus;
            }
        }
    }
}
