/*
 * Reply to a card write exception report, with a typed result code and an untyped info Object.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 苏通卡写卡异常上报的应答
 */
public class StCardWriteExceptionBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
