/*
 * Store stock reply, holding a result code and a list of inventory entries, each with one int
 * amount and nothing else.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 门店库存
 */
public class StoreInventoryBean {

    private int result;
    private List<InventoryBean> info;

    public int getResult() {
        return result;
    }

    public List<InventoryBean> getInfo() {
        return info;
    }

    public static class InventoryBean {

        private int amount;

        public int getAmount() {
            return amount;
        }
    }
}
