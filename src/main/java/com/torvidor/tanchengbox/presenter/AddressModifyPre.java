/*
 * Declares one void operation taking an address id and seven String address fields.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddressModifyPre {
    void modifyAddress(String addressId, String name, String phone, String province, String city,
                       String district, String detail, String pCode);
}
