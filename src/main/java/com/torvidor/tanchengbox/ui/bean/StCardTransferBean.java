/*
 * Card load transfer reply. It holds an outer int result and an info object with a mac2 string and
 * an inner string result; the two result fields differ in type and are separate values.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 苏通卡圈存（转账）应答
 */
public class StCardTransferBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String mac2;
        /**
         * "0000" when the transfer succeeded and the card may be written.
         */
        private String result;

        public String getMac2() {
            return mac2;
        }

        public String getResult() {
            return result;
        }
    }
}
