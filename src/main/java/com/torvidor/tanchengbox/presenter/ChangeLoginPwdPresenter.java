/*
 * Declares one void operation taking three password Strings: last, current and check.
 */
package com.torvidor.tanchengbox.presenter;

public interface ChangeLoginPwdPresenter {
    void changePwd(String lastPwd, String curPwd, String checkPwd);
}
