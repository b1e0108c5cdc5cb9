/*
 * Declares getOpenTicket, taking one orderNo string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface OpenTicketPresenter {
    void getOpenTicket(String orderNo);
}
