/*
 * Holds the response that issues a recharge sequence: an int result code and the sequence as a
 * String.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 获取充值编号
 */

public class TransactionSeqBean {

    /**
     * result : 1
     * info : {"transactionSeq":"172597305702334."}
     */

    private int result;
    private InfoEntity info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    /**
     * The sequence is kept as text. The sample ends in a dot, so Long.parseLong on it would throw
     * NumberFormatException.
     */
    public static class InfoEntity {
        /**
         * transactionSeq : 172597305702334.
         */

        private String transactionSeq;

        public void setTransactionSeq(String transactionSeq) {
            this.transactionSeq = transactionSeq;
        }

        public String getTransactionSeq() {
            return transactionSeq;
        }
    }
}
