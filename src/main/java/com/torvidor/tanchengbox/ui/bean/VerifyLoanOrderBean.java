/*
 * Loan signing status reply, holding a result code and an info object with one int status.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 借款签约状态
 */
public class VerifyLoanOrderBean {

    /**
     * The outer result code is separate from the status inside info.
     */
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
         * 0, 1 or 2; the sign screen acts on each.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
