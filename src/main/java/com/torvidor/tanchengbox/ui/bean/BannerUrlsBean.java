package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerUrlsBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * url is the image; detailUrl is the page opened when the banner is tapped.
     */
    public static class InfoEntity {

        private String url;
        private String detailUrl;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
