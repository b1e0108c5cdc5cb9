/*
 * Declares one parameterless void operation that returns nothing to its caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface BankListPre {
    void getBankList();
}
