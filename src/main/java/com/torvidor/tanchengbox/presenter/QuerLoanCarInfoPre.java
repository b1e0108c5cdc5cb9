/*
 * Declares querLoanCarInfo, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface QuerLoanCarInfoPre {
    void querLoanCarInfo();
}
