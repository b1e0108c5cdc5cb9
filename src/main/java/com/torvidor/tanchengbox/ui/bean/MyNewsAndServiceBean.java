/*
 * Holds a result code and an InfoBean with two parallel groups of fields. One group has an unread
 * count, a title and a push time for messages; the other has the same three for service. Setters
 * store values as given and getters return them unchanged. The time strings are never parsed, so
 * ordering or formatting them is left to callers.
 */
package com.torvidor.tanchengbox.ui.bean;

public class MyNewsAndServiceBean {

    /**
     * info : {"notReadMsgNum":3,"msgTitle":"消息标题","msgPushTime":"2017-08-03 11:00:25","notReadServiceNum":3,"serviceTitle":"客服标题","servicePushTime":"2017-08-03 11:00:25"}
     * result : 1
     */

    private InfoBean info;
    /**
     * Defaults to 0 when never set.
     */
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * notReadMsgNum : 3
         * msgTitle : 消息标题
         * msgPushTime : 2017-08-03 11:00:25
         * notReadServiceNum : 3
         * serviceTitle : 客服标题
         * servicePushTime : 2017-08-03 11:00:25
         */

        private int notReadMsgNum;
        /**
         * Titles stay null if never set, so display code needs its own fallback.
         */
        private String msgTitle;
        private String msgPushTime;
        /**
         * Both unread counts are ints defaulting to 0, so an absent count reads the same as none
         * unread.
         */
        private int notReadServiceNum;
        private String serviceTitle;
        /**
         * Push times are kept as text in the form the sample shows; comparing two of them needs
         * parsing first.
         */
        private String servicePushTime;

        public int getNotReadMsgNum() {
            return notReadMsgNum;
        }

        public void setNotReadMsgNum(int notReadMsgNum) {
            this.notReadMsgNum = notReadMsgNum;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgPushTime() {
            return msgPushTime;
        }

        public void setMsgPushTime(String msgPushTime) {
            this.msgPushTime = msgPushTime;
        }

        public int getNotReadServiceNum() {
            return notReadServiceNum;
        }

        public void setNotReadServiceNum(int notReadServiceNum) {
            this.notReadServiceNum = notReadServiceNum;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public String getServicePushTime() {
            return servicePushTime;
        }

        public void setServicePushTime(String servicePushTime) {
            this.servicePushTime = servicePushTime;
        }
    }
}
