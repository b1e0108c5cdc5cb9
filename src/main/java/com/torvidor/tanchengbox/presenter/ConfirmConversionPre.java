/*
 * Declares one void operation taking four Strings; score is passed as a String, not a number.
 */
package com.torvidor.tanchengbox.presenter;

public interface ConfirmConversionPre {
    void confirmConversionPre(String score, String phone, String payCardNo, String payPsw);
}
