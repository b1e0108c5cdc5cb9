/*
 * Declares one parameterless void operation getNotRelateCardList, returning nothing to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetNotRelateCardListPre {

    void getNotRelateCardList();
}
