/*
 * Declares one void operation named getCarList that takes a single car id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface CarInfoPresenter {
    void getCarList(String carId);
}
