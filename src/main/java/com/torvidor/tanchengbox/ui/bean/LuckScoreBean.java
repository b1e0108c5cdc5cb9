/*
 * Holds the response of a lottery draw: a result code and, inside info, the integer bonus of
 * points won; missing keys give 0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 抽奖得到的积分
 */
public class LuckScoreBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int bonus;

        public int getBonus() {
            return bonus;
        }
    }
}
