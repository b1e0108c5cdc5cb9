/*
 * Real-name verification SMS reply, holding a result code and an info object with the code and a
 * message.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 实名认证短信验证码
 */
public class SendCertificationSmsCodeBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Empty when no code was sent; info then says why.
         */
        private String smsCode;
        /**
         * A string, unlike the outer info field that holds this whole object.
         */
        private String info;

        public String getSmsCode() {
            return smsCode;
        }

        public String getInfo() {
            return info;
        }
    }
}
