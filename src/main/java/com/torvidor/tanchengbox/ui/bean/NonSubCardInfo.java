/*
 * Holds a result code and a list of NonSubCard entries. Each entry has an int id, main and sub
 * card numbers, and two flags kept as strings. This is data only; nothing filters, deduplicates or
 * checks the entries.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class NonSubCardInfo {
    private int result;
    /**
     * Here info is the list itself, not a nested object. It is null until set, and callers must
     * check that before iterating.
     */
    private List<NonSubCard> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<NonSubCard> info) {
        this.info = info;
    }

    public List<NonSubCard> getInfo() {
        return info;
    }

    public static class NonSubCard {
        /**
         * The only int field; it reads 0 when never set.
         */
        private int id;
        private String main_card_no;
        private String sub_card_no;
        /**
         * Both flags are Strings, not booleans, so callers compare their text, and a missing flag
         * is null.
         */
        private String if_main_card;
        private String if_add;
        public void setMain_card_no(String main_card_no) {
            this.main_card_no = main_card_no;
        }

        public String getMain_card_no() {
            return main_card_no;
        }

        public String getIf_main_card() {
            return if_main_card;
        }

        public void setIf_main_card(String if_main_card) {
            this.if_main_card = if_main_card;
        }

        public String getIf_add() {
            return if_add;
        }

        public void setIf_add(String if_add) {
            this.if_add = if_add;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getSub_card_no() {
            return sub_card_no;
        }

        public void setSub_card_no(String sub_card_no) {
            this.sub_card_no = sub_card_no;
        }
    }
}
