/*
 * Declares one void operation taking a single type String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetDistributeMoneyPre  {
    void getDistributeMoney(String type);
}
