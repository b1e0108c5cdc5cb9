package com.torvidor.tanchengbox.ui.bean;

/**
 * 支付密码短信验证码；info is a map holding "smsCode".
 */
public class GetResetPayPwdCodeBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }
}
