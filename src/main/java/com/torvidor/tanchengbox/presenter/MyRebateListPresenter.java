/*
 * Declares getMyRebateList, taking one string p and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface MyRebateListPresenter {
    void getMyRebateList(String p);
}
