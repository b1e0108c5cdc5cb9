/*
 * Event object carrying one text message, set once at construction.
 */
package com.torvidor.tanchengbox.event;

public class AsyncEvent{

    private static final String TAG = "AsyncEvent";

    public String msg;

    public AsyncEvent(String msg) {
        this.msg = msg;
    }
}
