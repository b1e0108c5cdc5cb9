/*
 * Reply listing recently fast-distributed sub card numbers, holding a result code and a list of
 * card number strings.
 */
package com.torvidor.tanchengbox.ui.bean.oilCard;

import java.util.List;

/**
 * 最近快分过的副卡卡号
 */
public class FastDistributeCardInfo {

    private int result;
    private List<String> info;

    public int getResult() {
        return result;
    }

    public List<String> getInfo() {
        return info;
    }
}
