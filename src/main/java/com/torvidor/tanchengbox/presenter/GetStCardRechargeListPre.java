/*
 * Declares one void operation getStCardRechargeList taking a single card id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetStCardRechargeListPre {

    void getStCardRechargeList(String cardId);
}
