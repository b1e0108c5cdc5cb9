/*
 * Declares getRegistCode, taking one phone string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface RegistCodePresenter {
    void getRegistCode(String phone);
}
