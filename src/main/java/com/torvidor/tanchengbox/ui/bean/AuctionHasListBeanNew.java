/*
 * Wraps a result code and an InfoBean whose list holds score-change rows. Each row keeps the card
 * number, insert time, then-score, change amount and change score as strings. Readers go through
 * getInfo().getList(), and each step may be null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 积分兑换记录（加油卡积分变动列表）
 */
public class AuctionHasListBeanNew {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * changeamount is a decimal string; the list adapter parses it with Double.parseDouble.
         */
        public static class ListBean {

            /**
             * Every value, amounts and scores included, is a String, so callers parse numbers
             * themselves and must handle empty or malformed text.
             */
            private String cardno;
            private String inserttime;
            private String thenscore;
            private String changeamount;
            private String changescore;

            public String getCardno() {
                return cardno;
            }

            public String getInserttime() {
                return inserttime;
            }

            public String getThenscore() {
                return thenscore;
            }

            public String getChangeamount() {
                return changeamount;
            }

            public String getChangescore() {
                return changescore;
            }
        }
    }
}
