/*
 * Declares getOrderAddress with no parameters; its void return hands nothing back.
 */
package com.torvidor.tanchengbox.presenter;

public interface OrderAddressPre {
    void getOrderAddress();
}
