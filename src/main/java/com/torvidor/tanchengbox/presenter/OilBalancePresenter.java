/*
 * Declares getOilBalanceCar, a void method that takes no parameters.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilBalancePresenter {
    void getOilBalanceCar();
}
