/*
 * Only the result code is typed; info stays an untyped Object for the caller to inspect.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 找回密码验证码校验结果（checkResetPswPrintCode）
 */
public class CheckResetPwdBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
