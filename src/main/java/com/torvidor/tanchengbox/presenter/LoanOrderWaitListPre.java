/*
 * Declares getLoanOrderWaitList with no parameters, a void call that implementors must supply.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanOrderWaitListPre {
    void getLoanOrderWaitList();
}
