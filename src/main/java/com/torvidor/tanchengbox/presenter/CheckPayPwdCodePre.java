/*
 * Declares one void operation taking a single code String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface CheckPayPwdCodePre {
    void checkPayPwdCode(String code);
}
