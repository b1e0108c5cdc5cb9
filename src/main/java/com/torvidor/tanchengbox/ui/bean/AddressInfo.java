/*
 * Holds a result code and a list of delivery addresses. The outer class has only getters, and
 * AddressBean is Serializable so one address can travel as a whole object.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表（findCustomerAddress）
 */
public class AddressInfo {

    private int result;
    private List<AddressBean> info;

    public int getResult() {
        return result;
    }

    public List<AddressBean> getInfo() {
        return info;
    }

    /**
     * One delivery address. Serializable because the address screens pass it in an Intent
     * ("AddressBean").
     */
    public static class AddressBean implements Serializable {

        /**
         * Being static, AddressBean serializes without the outer AddressInfo, which is not
         * Serializable. Its fields have no setters, so only reflection or deserialization can set
         * them.
         */
        private int addressId;
        private String customerName;
        private String customerTel;
        private String address;

        public int getAddressId() {
            return addressId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getAddress() {
            return address;
        }
    }
}
