/*
 * Wraps an int result and an info block holding a single int, ifExist; neither value is checked or
 * interpreted here.
 */
package com.torvidor.tanchengbox.ui.bean;

public class ExistInfo {

    private int result;

    private InfoBean info;

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Defaults to 0 when never set, as result does.
         */
        private int ifExist;

        public int getIfExist() {
            return ifExist;
        }

        public void setIfExist(int ifExist) {
            this.ifExist = ifExist;
        }

    }
}
