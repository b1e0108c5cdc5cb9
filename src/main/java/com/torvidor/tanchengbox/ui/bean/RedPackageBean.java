/*
 * Read-only red packet reply, holding a result code and an info object whose one field is the
 * amount won.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 红包
 */
public class RedPackageBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Money won in yuan; 0 means none.
         */
        private double bonus;

        public double getBonus() {
            return bonus;
        }
    }
}
