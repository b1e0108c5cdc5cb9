/*
 * Declares one parameterless void operation; the caller gets no return value.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetLoanBalancePre {
    void getLoanBalance();
}
