/*
 * Holds a result code and a list of invoice titles, each with id, buyer name, tax number, phone,
 * address and account. CompanyBean is Serializable so a whole title can be passed on.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开票公司（抬头）列表
 */
public class CompanyInfo {

    private int result;
    private List<CompanyBean> info;

    public int getResult() {
        return result;
    }

    public List<CompanyBean> getInfo() {
        return info;
    }

    /**
     * One invoice title. Serializable because it is passed to the edit and invoice screens.
     */
    public static class CompanyBean implements Serializable {

        /**
         * Static nesting lets CompanyBean serialize without the outer CompanyInfo, which is not
         * Serializable. Every field is a String except the int id.
         */
        private int id;
        private String buyername;
        private String taxnum;
        private String phone;
        private String address;
        private String account;

        public int getId() {
            return id;
        }

        public String getBuyername() {
            return buyername;
        }

        public String getTaxnum() {
            return taxnum;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getAccount() {
            return account;
        }
    }
}
