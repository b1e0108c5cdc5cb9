/*
 * Declares one parameterless void operation getRemainLowPassCard, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetRemainLowPassCardPre {
    void getRemainLowPassCard();
}
