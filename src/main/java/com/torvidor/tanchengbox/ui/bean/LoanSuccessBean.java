package com.torvidor.tanchengbox.ui.bean;

/**
 * 借款提交结果
 */
public class LoanSuccessBean {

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
         * 1 when the order was accepted (url is then the contract to sign); otherwise the amount is
         * over the limit.
         */
        private int valid;
        private String url;

        public int getValid() {
            return valid;
        }

        public String getUrl() {
            return url;
        }
    }
}
