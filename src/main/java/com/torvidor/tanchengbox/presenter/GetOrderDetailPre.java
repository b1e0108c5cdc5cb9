/*
 * Declares one void operation getOrderDetail taking a single id String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetOrderDetailPre {
    void getOrderDetail(String id);
}
