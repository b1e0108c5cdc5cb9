/*
 * Holds a reply made of an integer result code and a nested object with one int value. It has
 * plain accessors and no logic, and both ints read 0 until set.
 */
package com.torvidor.tanchengbox.ui.bean;

public class RemainIfEnoughInfo {

    private int result;
    private EnoughBean info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public EnoughBean getInfo() {
        return info;
    }

    public void setInfo(EnoughBean info) {
        this.info = info;
    }

    public static class EnoughBean {

        /**
         * An int that stays 0 until set, so an unset value cannot be told apart from a real 0.
         */
        private int remainIfEnough;

        public void setRemainIfEnough(int remainIfEnough) {
            this.remainIfEnough = remainIfEnough;
        }

        public int getRemainIfEnough() {
            return remainIfEnough;
        }
    }
}
