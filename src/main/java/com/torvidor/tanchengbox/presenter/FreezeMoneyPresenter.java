/*
 * Declares one void operation taking sendBalance as a String rather than a number.
 */
package com.torvidor.tanchengbox.presenter;

public interface FreezeMoneyPresenter {
    void freezeMoney(String sendBalance);
}
