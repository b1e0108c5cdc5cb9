package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 支持的支付方式
 */
public class GetPayWayBean {

    private int result;
    private InfoEntity info;

    public int getResult() {
        return result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public static class InfoEntity {

        private List<SupportPayWaysEntity> supportPayWays;

        public List<SupportPayWaysEntity> getSupportPayWays() {
            return supportPayWays;
        }

        public static class SupportPayWaysEntity {

            /**
             * Pay way code the pay screens switch on: 1 points, 2 Alipay, 3 WeChat, 4 UnionPay, ...
             */
            private int payWay;
            /**
             * Fee rate of this way; the fee is amount × rate.
             */
            private double rate;

            public int getPayWay() {
                return payWay;
            }

            public double getRate() {
                return rate;
            }
        }
    }
}
