/*
 * Declares queryOrder, taking the starttime and endtime strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryOrderPre {
    void queryOrder(String starttime, String endtime);
}
