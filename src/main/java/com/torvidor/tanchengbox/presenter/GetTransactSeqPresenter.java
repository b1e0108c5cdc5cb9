/*
 * Declares one parameterless void operation getTransactionSeq, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetTransactSeqPresenter {
    void getTransactionSeq();
}
