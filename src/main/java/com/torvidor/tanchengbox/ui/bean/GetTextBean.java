/*
 * Holds a response with a result code and one text in info; unset fields stay 0 and null.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 说明文字
 */
public class GetTextBean {

    private int result;
    private String info;

    public int getResult() {
        return result;
    }

    public String getInfo() {
        return info;
    }
}
