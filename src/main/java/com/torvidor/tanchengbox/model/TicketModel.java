package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * Gets ticket info with no input, and applies for or reads open ticket info using json strings.
 */
public interface TicketModel {
    void getTicketInfo( Callback<String> callback);

    void apply(String json, Callback<String> callback);

    void getOpenTicketInfo(String json, Callback<String> callback);
}
