/*
 * Declares one parameterless void operation getOrderList whose caller receives no value.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetOrderListPre {
    void getOrderList();
}
