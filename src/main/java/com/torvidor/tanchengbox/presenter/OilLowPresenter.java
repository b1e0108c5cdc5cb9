/*
 * Declares getOilLowCar, a void method with no parameters for implementors to define.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilLowPresenter {
    void getOilLowCar();
}
