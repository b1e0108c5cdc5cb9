/*
 * Declares queryOil, taking the provinceName, cityName and supplier strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryOilsPresenter {
    void queryOil(String provinceName, String cityName, String supplier);
}
