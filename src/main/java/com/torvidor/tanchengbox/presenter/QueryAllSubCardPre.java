/*
 * Declares queryAllSubCard; pageNumber is an int, while pageSize is a string.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryAllSubCardPre {
    void queryAllSubCard(String sn, int pageNumber, String pageSize);
}
