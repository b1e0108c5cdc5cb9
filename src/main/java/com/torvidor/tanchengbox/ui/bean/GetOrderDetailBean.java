/*
 * The outer info is an untyped Object, so no getter here returns a ViolateListEntity. It is a
 * separate row type with behavior, score, money, address and time, all strings.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 违章代缴订单详情
 */
public class GetOrderDetailBean {

    private int result;
    private Object info;

    public int getResult() {
        return result;
    }

    public Object getInfo() {
        return info;
    }

    /**
     * One violation of the order.
     */
    public static class ViolateListEntity {

        /**
         * Score and money are text and must be parsed before any sum.
         */
        private String behavior;
        private String score;
        private String money;
        private String address;
        private String time;

        public String getBehavior() {
            return behavior;
        }

        public String getScore() {
            return score;
        }

        public String getMoney() {
            return money;
        }

        public String getAddress() {
            return address;
        }

        public String getTime() {
            return time;
        }
    }
}
