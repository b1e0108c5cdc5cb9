/*
 * Event carrying a text message and an integer code; with the one-argument constructor, what stays
 * 0.
 */
package com.torvidor.tanchengbox.event;

public class MainEvent {

    private static final String TAG = "MainEvent";

    public int obj;
    public String msg;
    public int what;

    public MainEvent(String msg) {
        this.msg = msg;
    }

    public MainEvent(int what,String msg) {
        this.what = what;
        this.msg = msg;
    }

}
