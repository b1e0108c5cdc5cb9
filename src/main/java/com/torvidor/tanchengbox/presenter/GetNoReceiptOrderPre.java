/*
 * Declares one void operation taking a single String named ever, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetNoReceiptOrderPre  {
    void getNoReceiptOrder(String ever);
}
