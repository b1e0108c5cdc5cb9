/*
 * Declares one void operation getStCardConsumeList taking a single card id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetStCardConsumeListPre {

    void getStCardConsumeList(String cardId);
}
