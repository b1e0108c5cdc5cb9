/*
 * Declares one void operation getStCardTranAmount taking a single card id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetStCardTranAmountPre {

    void getStCardTranAmount(String cardId);
}
