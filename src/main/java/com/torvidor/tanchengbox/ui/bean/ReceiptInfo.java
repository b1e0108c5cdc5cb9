/*
 * Holds a reply made of an integer result code and an info object that carries a total count and a
 * list of receipt entries. Each entry stores a number string, a double amount, a buyer name, a tax
 * number and an int id. The classes have plain accessors and no logic, and no call order is
 * required. The outer class implements Serializable, but the nested classes do not.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptInfo implements Serializable {

    /**
     * Stays 0 until set; no code here assigns meaning to it.
     */
    private int result;
    private InfoBean info;

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Set on its own, independent of the list, so it need not equal invoices.size(); use the
         * list size to count the entries actually held.
         */
        private int totalNum;
        /**
         * Null until set; check for null before iterating.
         */
        private List<ReceiptEntity> invoices;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public List<ReceiptEntity> getInvoices() {
            return invoices;
        }

        public void setInvoices(List<ReceiptEntity> invoices) {
            this.invoices = invoices;
        }

        public static class ReceiptEntity {

            private String fphm;
            /**
             * A double amount, so decimal values may carry binary rounding error; format it before
             * showing it.
             */
            private double kpje;
            private String buyername;
            private String taxnum;

            private int invoiceId;  //发票id

            public int getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(int invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getFphm() {
                return fphm;
            }

            public double getKpje() {
                return kpje;
            }

            public String getBuyername() {
                return buyername;
            }

            public String getTaxnum() {
                return taxnum;
            }

            public void setBuyername(String buyername) {
                this.buyername = buyername;
            }

            public void setFphm(String fphm) {
                this.fphm = fphm;
            }

            public void setKpje(double kpje) {
                this.kpje = kpje;
            }

            public void setTaxnum(String taxnum) {
                this.taxnum = taxnum;
            }
        }
    }
}
