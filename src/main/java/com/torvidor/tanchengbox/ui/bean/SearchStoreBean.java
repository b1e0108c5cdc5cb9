/*
 * Holds a reply made of an integer result code and an info object with a store name, a city and a
 * store list. The list elements use the StoreList type nested in GoodsStoreBean.InfoBean, so
 * changes to that type change what this list holds. All members are plain accessors with no logic.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class SearchStoreBean {

    private int result;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class InfoBean {

        private String store_name;
        private String store_city;
        /**
         * Reuses GoodsStoreBean's nested StoreList type instead of declaring its own, and stays
         * null until set.
         */
        private List<GoodsStoreBean.InfoBean.StoreList> storeList;

        public void setStoreList(List<GoodsStoreBean.InfoBean.StoreList> storeList) {
            this.storeList = storeList;
        }

        public List<GoodsStoreBean.InfoBean.StoreList> getStoreList() {
            return storeList;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_city(String store_city) {
            this.store_city = store_city;
        }

        public String getStore_city() {
            return store_city;
        }
    }
}
