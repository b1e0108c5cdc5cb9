/*
 * File upload reply, holding a result code and an info object with a filepath string and a res
 * message string.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 文件上传结果
 */
public class UploadInfo {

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
         * The path is kept as the server returns it, and nothing here checks or builds it.
         */
        private String filepath;
        /**
         * The server message when the upload failed.
         */
        private String res;

        public String getFilepath() {
            return filepath;
        }

        public String getRes() {
            return res;
        }
    }
}
