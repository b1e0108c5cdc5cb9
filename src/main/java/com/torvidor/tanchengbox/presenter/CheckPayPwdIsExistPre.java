/*
 * Declares one void operation checkIsExistPayPsw taking a single code String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface CheckPayPwdIsExistPre {
    void checkIsExistPayPsw(String code);
}
