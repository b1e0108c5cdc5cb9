/*
 * Declares sendCertificationSmsCode, taking one verifyphone string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SendCertificationSmsCodePre {
    void sendCertificationSmsCode(String verifyphone);
}
