/*
 * Wraps an int result and an info block holding one string, G7Url, which is stored and returned
 * unchanged.
 */
package com.torvidor.tanchengbox.ui.bean;

public class G7InfoBean {

    private InfoBean info;
    private int result;

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public static class InfoBean {

        /**
         * Nothing here checks that the value is a well-formed URL; it may be null or any text.
         */
        private String G7Url;

        public String getG7Url() {
            return G7Url;
        }

        public void setG7Url(String G7Url) {
            this.G7Url = G7Url;
        }
    }
}
