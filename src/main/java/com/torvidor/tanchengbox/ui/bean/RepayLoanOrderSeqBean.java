/*
 * Read-only reply giving the serial number for a loan repayment, holding a result code and an info
 * object with the repay_no string.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 还款流水号
 */
public class RepayLoanOrderSeqBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String repay_no;

        public String getRepay_no() {
            return repay_no;
        }
    }
}
