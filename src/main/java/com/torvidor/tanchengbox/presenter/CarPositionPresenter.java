/*
 * Declares one void operation taking a single car id String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface CarPositionPresenter {
    void getCarPosition(String carId);
}
