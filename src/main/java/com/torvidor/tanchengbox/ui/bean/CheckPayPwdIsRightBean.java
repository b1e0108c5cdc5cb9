package com.torvidor.tanchengbox.ui.bean;

/**
 * 支付密码校验结果（checkIsRightPayPsw）
 */
public class CheckPayPwdIsRightBean {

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
         * "1" when the pay password is right, "0" otherwise (the server reuses the
         * SMS-code key).
         */
        private String isRightSmsCode;

        public String getIsRightSmsCode() {
            return isRightSmsCode;
        }
    }
}
