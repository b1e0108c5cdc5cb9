package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 账户资金变动（消费/充值记录）
 */
public class MoneyChange {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * One record row. Only the record list adapter would read its fields, and no code in the tree
     * reads any yet, so none are declared.
     */
    public static class InfoEntity {
    }
}
