/*
 * Holds a reply whose info is a plain text message rather than a nested object, together with an
 * int result code; they stay null and 0 until set.
 */
package com.torvidor.tanchengbox.ui.bean;

public class InfoBean {

    /**
     * info : 状态进入异常！！！订单id：17082223378759 order_status：2200
     * result : 0
     */

    private String info;
    private int result;

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
