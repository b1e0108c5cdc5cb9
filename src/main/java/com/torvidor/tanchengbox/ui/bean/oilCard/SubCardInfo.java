/*
 * Reply listing the sub card numbers under a main card, holding a result code and a list of
 * strings.
 */
package com.torvidor.tanchengbox.ui.bean.oilCard;

import java.util.List;

/**
 * 主卡下的副卡卡号
 */
public class SubCardInfo {

    private int result;
    private List<String> info;

    public int getResult() {
        return result;
    }

    public List<String> getInfo() {
        return info;
    }
}
