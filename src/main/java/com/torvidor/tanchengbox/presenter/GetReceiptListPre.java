/*
 * Declares one void operation taking a single String named by, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetReceiptListPre  {
    void getReceiptList(String by);
}
