/*
 * Declares one void operation getPayWay taking a single loan order id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetPayWayPresenter {
    void getPayWay(String loanOrderId);
}
