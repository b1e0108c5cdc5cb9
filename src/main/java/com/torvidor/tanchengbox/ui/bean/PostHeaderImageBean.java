/*
 * Holds the result of uploading a profile picture; info carries the address of the stored image,
 * which is null when absent or when info itself is missing.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 头像上传结果
 */
public class PostHeaderImageBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String headImageUrl;

        public String getHeadImageUrl() {
            return headImageUrl;
        }
    }
}
