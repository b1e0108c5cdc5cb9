/*
 * Declares one void operation getRepayLoanOrderSeq taking a single car id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetRepayLoanOrderSeqPre {
    void getRepayLoanOrderSeq(String carId);
}
