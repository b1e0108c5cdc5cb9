/*
 * Declares getResetPayPwdCode, which takes one mobile string, the same shape as getResetPwdCode.
 */
package com.torvidor.tanchengbox.presenter;

public interface SendResetPayPwdCodePresenter {
    void getResetPayPwdCode(String mobile);
}
