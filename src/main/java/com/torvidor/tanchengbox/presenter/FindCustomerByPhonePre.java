/*
 * Declares one void operation findCustomerCodeByPhone whose single String parameter is named
 * manageCode.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindCustomerByPhonePre {

    void findCustomerCodeByPhone(String manageCode);
}
