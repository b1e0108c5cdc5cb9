/*
 * Gives a total consumption figure and the per-entry rows for a pass card, each row an entry time
 * and a fee. The total arrives as a string and is not computed from the rows here.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 通行卡消费统计
 */
public class ConsumeStatisticsBean {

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
         * Nothing here ties cardConsumeTotal to the rows; both are kept as delivered, and either
         * may be null.
         */
        private String cardConsumeTotal;
        private List<CardConsumeListEntity> cardConsumeList;

        public String getCardConsumeTotal() {
            return cardConsumeTotal;
        }

        public List<CardConsumeListEntity> getCardConsumeList() {
            return cardConsumeList;
        }

        /**
         * One consumption row: when the car entered and the toll paid, as the list adapter shows them.
         */
        public static class CardConsumeListEntity {

            private String inTime;
            private String fee;

            public String getInTime() {
                return inTime;
            }

            public String getFee() {
                return fee;
            }
        }
    }
}
