/*
 * Declares resetPayPwd, taking the smstype and authcode strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface ResetPayPwdPresenter {
    void resetPayPwd(String smstype, String authcode);
}
