/*
 * Holds a reply made of an integer result code and a list of entries. Each entry has a time
 * string, an item string and an int value. It has plain accessors and no logic.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class Score {

    private int result;
    /**
     * Null until set; check for null before iterating.
     */
    private List<InfoEntity> info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String time;
        private String item;
        /**
         * An int that defaults to 0; summing many entries can overflow int if the values are
         * large.
         */
        private int value;

        public void setTime(String time) {
            this.time = time;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public String getItem() {
            return item;
        }

        public int getValue() {
            return value;
        }
    }
}
