/*
 * Result code plus one string flag about the SMS code. Callers must compare it as text, and a
 * missing key leaves it null rather than "0".
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 支付密码短信验证码校验结果
 */
public class CheckPayPwdCodeBean {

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
         * "1" when the SMS code is right, "0" otherwise.
         */
        private String isRightSmsCode;

        public String getIsRightSmsCode() {
            return isRightSmsCode;
        }
    }
}
