/*
 * Declares getAccountInfo, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface MyAccountPresenter {
    void getAccountInfo();
}
