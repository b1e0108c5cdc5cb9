/*
 * Only the result code is typed; info stays a plain Object for callers to inspect.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 找回密码短信验证码（sendResetPswSmsCode）
 */
public class ResetPwdBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
