/*
 * Declares getLoanInfo with no parameters; it returns void, so no value comes back.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanInfoPre {
    void getLoanInfo();
}
