/*
 * Holds a result code and an InfoEntity with six string fields: phone, account number, bank,
 * address, head and tax number. Each is set and returned unchanged.
 */
package com.torvidor.tanchengbox.ui.bean;

public class OpenTicketInfo {

    private InfoEntity info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    public static class InfoEntity {

        /**
         * All six fields are Strings with no format check. A missing one is null, and numbers such
         * as the account and tax number keep any leading zeros.
         */
        private String phone;
        private String accountNumber;
        private String openAccountBank;
        private String address;
        private String invoiceHead;
        /**
         * Returned as stored, so trimming or validating it is left to the caller.
         */
        private String taxNum;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setOpenAccountBank(String openAccountBank) {
            this.openAccountBank = openAccountBank;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

        public void setTaxNum(String taxNum) {
            this.taxNum = taxNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getOpenAccountBank() {
            return openAccountBank;
        }

        public String getAddress() {
            return address;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getTaxNum() {
            return taxNum;
        }
    }
}
