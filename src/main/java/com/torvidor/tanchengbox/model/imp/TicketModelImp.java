/*
 * Wraps three invoice endpoints; each is enqueued on mService and its reply is delivered
 * asynchronously to the callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.TicketModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 开票: invoice amount info, header info and the application.
 */
public class TicketModelImp extends BaseModelImp implements TicketModel {
    @Override
    public void getTicketInfo(Callback<String> callback) {
        mService.getTicketInfo().enqueue(callback);
    }

    /**
     * The interface's apply maps to the service's applyTicket, and the JSON body is passed as
     * given.
     */
    @Override
    public void apply(String json, Callback<String> callback) {
        mService.applyTicket(json).enqueue(callback);
    }

    @Override
    public void getOpenTicketInfo(String json, Callback<String> callback) {
        mService.getOpenTicketInfo(json).enqueue(callback);
    }
}
