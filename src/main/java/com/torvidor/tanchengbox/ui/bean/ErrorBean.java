/*
 * A failure shape in which the outer result is an int and the nested one is a String; the two
 * share a name but not a type.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * Failure answer {"result":0,"info":{"result":"reason"}}; info.result is the error text.
 */
public class ErrorBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
