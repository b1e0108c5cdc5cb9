/*
 * Holds a yes/no reply: a boolean info flag, read through isInfo, and an int result, which default
 * to false and 0 until set.
 */
package com.torvidor.tanchengbox.ui.bean;

public class HasRecordBean {
    /**
     * info : false
     * result : 0
     */

    private boolean info;
    private int result;

    public void setInfo(boolean info) {
        this.info = info;
    }

    public boolean isInfo() {
        return info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
