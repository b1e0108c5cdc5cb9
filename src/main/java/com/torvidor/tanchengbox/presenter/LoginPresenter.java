/*
 * Declares login, taking the username and password strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoginPresenter {
    void login(String username, String password);
}
