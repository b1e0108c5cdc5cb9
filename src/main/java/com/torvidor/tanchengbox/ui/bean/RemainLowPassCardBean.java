/*
 * Holds a reply made of an integer result code and an info object with a count and a list of card
 * entries. Each entry stores a card number, plate, remaining value and card type, all as strings.
 * The classes have plain accessors and no logic, and unset fields read as null or 0.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class RemainLowPassCardBean {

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
         * Set separately from the list, so it need not equal remainLowPassCards.size(); nothing
         * keeps the two in step.
         */
        private int count;
        /**
         * Null until set; check for null before iterating.
         */
        private List<RemainLowPassCardsEntity> remainLowPassCards;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<RemainLowPassCardsEntity> getRemainLowPassCards() {
            return remainLowPassCards;
        }

        public void setRemainLowPassCards(List<RemainLowPassCardsEntity> remainLowPassCards) {
            this.remainLowPassCards = remainLowPassCards;
        }

        public static class RemainLowPassCardsEntity {

            private String passCardNo;

            private String lpn;
            /**
             * A string, so callers must parse it before comparing it or doing arithmetic, and
             * parsing fails on empty or non-numeric text.
             */
            private String remain;
            private String passCardType;

            public String getPassCardNo() {
                return passCardNo;
            }

            public void setPassCardNo(String passCardNo) {
                this.passCardNo = passCardNo;
            }

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public String getPassCardType() {
                return passCardType;
            }

            public void setPassCardType(String passCardType) {
                this.passCardType = passCardType;
            }
        }
    }
}
