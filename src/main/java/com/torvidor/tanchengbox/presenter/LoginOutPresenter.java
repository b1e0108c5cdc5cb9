/*
 * Declares loginOut, a void action that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoginOutPresenter {
    void loginOut();
}
