package com.torvidor.tanchengbox.ui.bean;

/**
 * Common answer envelope {"result":1|0,"info":...}. Presenters read result first; info is
 * whatever the endpoint returns (text, a map or a list), so it stays an Object.
 */
public class Bean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
