/*
 * Declares loginSimple with five strings: username, password, code, device and appBbh.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoginSimplePresenter {
    void loginSimple(String username, String password, String code,  String device, String appBbh);
}
