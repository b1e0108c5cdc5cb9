/*
 * Holds one parsed sub-card authorization response: an int result code and an AuthorizeBean with
 * the customer codes, card number and recharge terms. Values pass straight through setters and
 * getters with no checks or arithmetic.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;

/**
 * 子卡授权相应信息
 */

public class SubCardAuthorizeInfo {

    /**
     * result : 1
     * info : {"id":"1","customerCode":"320600001","customerName":"第一个","subCardNum":"1234567891234567890","rechargeLimit":500,"rechargeDiscount":0.95}
     */

    private int result;
    /**
     * info stays null when the response carries no info object, so read getInfo() through a null
     * check.
     */
    private AuthorizeBean info;

    public void setInfo(AuthorizeBean info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public AuthorizeBean getInfo() {
        return info;
    }

    /**
     * AuthorizeBean implements Serializable and the outer class does not, so only the
     * authorization details can go through Java serialization. All of its fields are Strings and
     * doubles, which serialize as they are.
     */
    public static class AuthorizeBean implements Serializable{


        /**
         * id : 1
         * customerCode : 320600001
         * customerName : 第一个
         * subCardNum : 1234567891234567890
         * rechargeLimit : 500.0
         * rechargeDiscount : 0.95
         */

        private String id;
        /**
         * Codes and the card number are Strings, so a value such as the 19-digit sample card
         * number keeps every digit and any leading zero. A double would round it, since it holds
         * only about 15 to 17 significant digits.
         */
        private String customerCode;
        private String customerName;
        private String subCardNum;
        /**
         * rechargeLimit and rechargeDiscount are doubles taken as sent, for example 500.0 and
         * 0.95. Nothing here checks their range or applies the discount.
         */
        private double rechargeLimit;
        private double rechargeDiscount;
        /**
         * cardHolderPhone has no key in the sample, so it stays null unless something sets it.
         */
        private String cardHolderPhone;

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setSubCardNum(String subCardNum) {
            this.subCardNum = subCardNum;
        }

        public void setRechargeLimit(double rechargeLimit) {
            this.rechargeLimit = rechargeLimit;
        }

        public void setRechargeDiscount(double rechargeDiscount) {
            this.rechargeDiscount = rechargeDiscount;
        }

        public String getSubCardNum() {
            return subCardNum;
        }

        public double getRechargeLimit() {
            return rechargeLimit;
        }

        public double getRechargeDiscount() {
            return rechargeDiscount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }


        public String getCardHolderPhone() {
            return cardHolderPhone;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCardHolderPhone(String cardHolderPhone) {
            this.cardHolderPhone = cardHolderPhone;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }
    }
}
