/*
 * Holds a parsed account response: an int result code plus a nested InfoEntity with balance-like
 * figures, a phone, a loan balance and a frozen amount. Values go in through the setters and come
 * back unchanged through the getters; there is no logic, validation or derived value here. Every
 * figure in InfoEntity is a String, so a caller that adds or compares them must parse first.
 */
package com.torvidor.tanchengbox.ui.bean;

public class Account {
    /**
     * result : 0
     * info : {"amount":132,"oilAmount":7,"allMoney":139,"score":11,"Change_control":"1"}
     * phone：返回客户电话
     */

    private int result;
    /**
     * Stays null until setInfo runs, so getInfo can return null and a caller should check it
     * before reading any figure.
     */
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

    public static class InfoEntity {
        /**
         * amount : 132
         * oilAmount : 7
         * allMoney : 139
         * score : 11
         * Change_control : 1
         */

        private String amount;
        /**
         * The sample sends amount 132, oilAmount 7 and allMoney 139 as numbers, yet these fields
         * are Strings, so a caller gets "132" and must parse it; in the sample allMoney equals
         * amount plus oilAmount (132 + 7 = 139), but nothing here computes or checks that.
         */
        private String oilAmount;
        private String allMoney;
        private String score;
        private String Change_control;
        /**
         * phone, loan_balance and frozen_amount do not appear in the sample, so when a response
         * leaves them out these getters return null.
         */
        private String phone;
        private String loan_balance;
        private String frozen_amount;


        public String getLoan_balance() {
            return loan_balance;
        }

        public void setLoan_balance(String loan_balance) {
            this.loan_balance = loan_balance;
        }

        public String getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOilAmount(String oilAmount) {
            this.oilAmount = oilAmount;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setChange_control(String Change_control) {
            this.Change_control = Change_control;
        }

        public String getAmount() {
            return amount;
        }

        public String getOilAmount() {
            return oilAmount;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public String getScore() {
            return score;
        }

        public String getChange_control() {
            return Change_control;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
