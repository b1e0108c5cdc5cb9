/*
 * info is typed Object, so the caller must check its runtime type before casting it to text.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 实名认证提交结果；info is the server message.
 */
public class RealNameCertificationBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
