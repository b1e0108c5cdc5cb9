/*
 * Declares one void operation taking an account String and a code String.
 */
package com.torvidor.tanchengbox.presenter;

public interface CheckResetLoginPwdCodePresenter {
    void checkResetPwdCode(String account, String code);
}
