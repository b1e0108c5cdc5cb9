/*
 * Declares one void operation taking a single sendCode String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface CheckPayPwdIsRightPre {
    void checkPayPwdIsRight(String sendCode);
}
