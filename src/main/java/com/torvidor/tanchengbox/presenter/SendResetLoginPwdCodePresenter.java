/*
 * Declares getResetPwdCode, taking one mobile string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SendResetLoginPwdCodePresenter {
    void getResetPwdCode(String mobile);
}
