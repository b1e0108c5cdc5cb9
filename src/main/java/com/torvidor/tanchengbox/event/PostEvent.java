/*
 * Event object wrapping one text message supplied at construction.
 */
package com.torvidor.tanchengbox.event;

public class PostEvent {

    private static final String TAG = "AsyncEvent";

    public String msg;

    public PostEvent(String msg) {
        this.msg = msg;
    }
}
