/*
 * Declares one void operation taking a pay order number and a group id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetJXPayPresenter {
    void getJXPay(String payOrderNum, String jinxinOrderGroupId);
}
