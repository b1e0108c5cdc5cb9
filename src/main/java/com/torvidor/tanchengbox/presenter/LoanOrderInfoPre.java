/*
 * Declares getLoanOrderInfo with no parameters; being void, it hands callers no direct value.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanOrderInfoPre {
    void getLoanOrderInfo();
}
