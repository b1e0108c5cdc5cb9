/*
 * Declares resetPwd, taking one mobilecode string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface ResetLoginPwdPresenter {
    void resetPwd(String mobilecode);
}
