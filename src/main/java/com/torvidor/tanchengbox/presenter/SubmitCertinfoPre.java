/*
 * Declares submitCertinfo with the verifyphone, verifyfullname, verifycardnumber and mobilecode
 * strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface SubmitCertinfoPre {
    void submitCertinfo(String verifyphone, String verifyfullname, String verifycardnumber, String mobilecode);
}
