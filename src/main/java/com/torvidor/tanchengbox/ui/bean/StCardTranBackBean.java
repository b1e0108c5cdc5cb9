/*
 * Holds a typed result code and an untyped info Object left for callers to inspect.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 苏通卡转账结果通知的应答
 */
public class StCardTranBackBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
