/*
 * Holds the response telling whether a pay password is set. The flag is text, so compare it as
 * "1".equals(...), which gives false for a null from a missing key.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 是否已设置支付密码
 */
public class PayPwdIsExistBean {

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
         * "1" when a pay password exists, "0" otherwise.
         */
        private String isExistPayPsw;

        public String getIsExistPayPsw() {
            return isExistPayPsw;
        }
    }
}
