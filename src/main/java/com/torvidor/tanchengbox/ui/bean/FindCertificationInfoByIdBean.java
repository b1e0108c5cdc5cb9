/*
 * Result code plus one certification record: name, ID number, card number, phone and bank name.
 * All are strings with getters only, and getInfo is null when the record is absent.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 实名认证信息
 */
public class FindCertificationInfoByIdBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String name;
        private String idNo;
        private String cardNo;
        private String phoneNo;
        private String bankName;

        public String getName() {
            return name;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
