/*
 * Declares one void operation taking five Strings; final on cardNo does not bind implementations.
 */
package com.torvidor.tanchengbox.presenter;

public interface ApplyLoanCarPre {
    void applyLoanCar(String carId, String loanTime, String loanPeriod, final String cardNo, String lendingReason);
}
