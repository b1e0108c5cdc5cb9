/*
 * Declares one no-argument request, getTcBalance, which returns nothing to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface TcBalancePresenter {
    void getTcBalance();
}
