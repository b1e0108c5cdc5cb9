package com.torvidor.tanchengbox.ui.bean;

/**
 * Envelope whose info is a message.
 */
public class InfoBean2 {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
