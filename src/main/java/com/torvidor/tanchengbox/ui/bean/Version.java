/*
 * Latest app version reply, holding a result code and an info object with the version code text, a
 * description and a download url.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 最新版本
 */
public class Version {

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
         * Version number as text; compared as a double with the installed one.
         */
        private String androidCode;
        private String description;
        /**
         * The download link is kept as sent by the server, and nothing in this class validates it.
         */
        private String downloadUrl;

        public String getAndroidCode() {
            return androidCode;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
