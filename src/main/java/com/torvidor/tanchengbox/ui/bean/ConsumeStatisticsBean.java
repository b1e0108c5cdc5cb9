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

        private String cardConsumeTotal;
        private List<CardConsumeListEntity> cardConsumeList;

        public String getCardConsumeTotal() {
            return cardConsumeTotal;
        }

        public List<CardConsumeListEntity> getCardConsumeList() {
            return cardConsumeList;
        }

        /**
         * One consumption row. Only the list adapter would read its fields, and no code in the tree
         * reads any yet, so none are declared.
         */
        public static class CardConsumeListEntity {
        }
    }
}
