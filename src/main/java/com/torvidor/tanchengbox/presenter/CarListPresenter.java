/*
 * Declares one void operation taking an lpn String and a boolean isFirst flag.
 */
package com.torvidor.tanchengbox.presenter;

public interface CarListPresenter {
    void getCarList(String lpn, boolean isFirst);
}
