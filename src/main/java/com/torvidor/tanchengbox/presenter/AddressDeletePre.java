/*
 * Declares one void operation that takes an address id and returns nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddressDeletePre {
    void deleteAddress(String addressId);
}
