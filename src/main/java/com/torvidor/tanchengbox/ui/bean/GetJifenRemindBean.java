/*
 * Result code plus a reminder text and an int permit flag. permit is primitive, so a missing value
 * reads as 0, the same as an explicit 0.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 违章代缴前的积分提醒
 */
public class GetJifenRemindBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String desc;
        /**
         * 1 lets the query go on (as type "2"), 0 refuses it.
         */
        private int permit;

        public String getDesc() {
            return desc;
        }

        public int getPermit() {
            return permit;
        }
    }
}
