/*
 * Declares getOilErrorCar, a void method with no parameters for implementors to define.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilErrorPresenter {
    void getOilErrorCar();
}
