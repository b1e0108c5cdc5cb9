/*
 * Holds a result code and a list of code Strings. As Strings they keep leading zeros, as in
 * 010603, and the list keeps order and duplicates as sent.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class Supplier  {

    /**
     * result : 1
     * info : ["010603","0106","010603"]
     */

    private int result;
    private List<String> info;

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public List<String> getInfo() {
        return info;
    }
}
