/*
 * Declares getSingleOrder, taking one upper-case ORDERNO string and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface SingleOrderPre {
    void getSingleOrder(String ORDERNO);
}
