/*
 * Declares regist with the auth_code, number, password, cardnumber and ts strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface RegistPresenter {
    void regist(String auth_code, String number, String password, String cardnumber, String ts);
}
