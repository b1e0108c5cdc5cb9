/*
 * Holds a list of bank-card bindings: an int result code and BankEntity entries, each with id,
 * bank name, card number, status, customer id, code, name and request value, holder name, phone,
 * bind and unbind times and remarks. Values pass through setters and getters unchanged, and times
 * stay text with no parsing.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 网银的信息
 */
public class BankBean implements Serializable {

    /**
     * result : 0
     * info : [{"id":13,"cardStatus":0,"customer_Id":1450,"customer_code":"10","customer_request":1,"holderName":"2"}]
     */

    private int result;
    /**
     * Entries are kept in the order supplied; nothing here sorts, filters or removes duplicates by
     * id.
     */
    private List<BankEntity> info;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<BankEntity> info) {
        this.info = info;
    }

    public List<BankEntity> getInfo() {
        return info;
    }

    public static class BankEntity {
        /**
         * id : 13
         * cardStatus : 0
         * customer_Id : 1450
         * customer_code : 10
         * customer_request : 1
         * holderName : 2
         */

        private int id;
        private String bankName;
        /**
         * cardNo is kept as a String, which preserves leading zeros and long digit runs that an
         * int would lose or overflow.
         */
        private String cardNo;
        /**
         * cardStatus, customer_Id and customer_request are ints, so a field never set stays 0,
         * which cannot be told apart from an explicit 0 such as the sample's cardStatus 0.
         */
        private int cardStatus;
        private int customer_Id;
        /**
         * customer_code is text and customer_Id a number; in the sample they carry different
         * values ("10" and 1450), so one cannot stand for the other.
         */
        private String customer_code;
        private String customer_name;
        private int customer_request;
        private String holderName;
        private String phone;
        /**
         * bundlingTime and unbundlingTime are plain strings with no parsing or ordering check;
         * neither is in the sample, so both can be null.
         */
        private String bundlingTime;
        private String unbundlingTime;
        private String remarks;

        public String getUnbundlingTime() {
            return unbundlingTime;
        }

        public void setUnbundlingTime(String unbundlingTime) {
            this.unbundlingTime = unbundlingTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public int getCustomer_request() {
            return customer_request;
        }

        public void setCustomer_request(int customer_request) {
            this.customer_request = customer_request;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public int getCustomer_Id() {
            return customer_Id;
        }

        public void setCustomer_Id(int customer_Id) {
            this.customer_Id = customer_Id;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getBundlingTime() {
            return bundlingTime;
        }

        public void setBundlingTime(String bundlingTime) {
            this.bundlingTime = bundlingTime;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
