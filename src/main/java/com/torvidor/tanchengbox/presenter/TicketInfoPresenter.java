/*
 * Declares one no-argument request for ticket info, returning nothing to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface TicketInfoPresenter {
    void getTicketInfo();
}
