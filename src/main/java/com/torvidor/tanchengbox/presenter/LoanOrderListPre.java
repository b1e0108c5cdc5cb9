/*
 * Declares getLoanOrderList with no parameters; its void return hands nothing back.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanOrderListPre {
    void getLoanOrderList();
}
