package com.torvidor.tanchengbox.ui.bean;

/**
 * Answer of the oil card image upload; only result is read.
 */
public class InfoBean3 {

    private int result;

    public int getResult() {
        return result;
    }
}
