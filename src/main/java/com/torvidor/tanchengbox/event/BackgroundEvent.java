/*
 * Event object holding a single text message given at construction.
 */
package com.torvidor.tanchengbox.event;

public class BackgroundEvent {

    private static final String TAG = "AsyncEvent";

    public String msg;

    public BackgroundEvent(String msg) {
        this.msg = msg;
    }
}
