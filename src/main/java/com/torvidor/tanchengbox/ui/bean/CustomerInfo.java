/*
 * Result code plus one customer's code and name, both strings. getInfo is null when no info object
 * was set, so callers check it before reading either field.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 按手机号查到的客户
 */
public class CustomerInfo {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * On result 0 the server puts its message in customerCode.
     */
    public static class InfoBean {

        private String customerCode;
        private String customerName;

        public String getCustomerCode() {
            return customerCode;
        }

        public String getCustomerName() {
            return customerName;
        }
    }
}
