package com.torvidor.tanchengbox.ui.bean;

/**
 * 支付成功后的奖励设置
 */
public class PaySuccessBean {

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
         * "开" when a reward is on.
         */
        private String status;
        /**
         * "金额" for a money reward.
         */
        private String type;

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
