/*
 * Declares addLoan, taking loanAmount, loanPeroid, loanCarType and cars, all as strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface LoanPresenter {
    void addLoan(String loanAmount, String loanPeroid, String loanCarType, String cars);
}
