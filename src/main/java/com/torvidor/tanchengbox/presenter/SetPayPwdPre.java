/*
 * Declares setPayPwd, taking one paypsw string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SetPayPwdPre {
    void setPayPwd(String paypsw);
}
