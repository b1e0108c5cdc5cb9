/*
 * Carries one server response with two lists: the goods that can be bought with points and the
 * stores. The goods and store entries are Serializable so one screen can hand a single entry to
 * another through an Intent. The outer classes are not Serializable, so only an entry, not the
 * whole response, can travel that way. Fields have getters only, so an absent key reads as null or
 * 0.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城商品和门店
 */
public class GoodsStoreBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Either list is null, not empty, when its key is absent, so code that iterates it must
         * check for null first.
         */
        private List<GoodsList> goodsList;
        private List<StoreList> storeList;

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public List<StoreList> getStoreList() {
            return storeList;
        }

        /**
         * Serializable because the goods screens pass it in an Intent ("goods").
         */
        public static class GoodsList implements Serializable {

            /**
             * Numeric id, kept apart from the text goods_code; with no setter it stays 0 when the
             * key is missing.
             */
            private int id;
            private String goods_code;
            private String goods_name;
            /**
             * Price in points.
             */
            private int score_price;
            private String goods_pic_s;
            private String goods_pic_b;

            public int getId() {
                return id;
            }

            public String getGoods_code() {
                return goods_code;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getScore_price() {
                return score_price;
            }

            public String getGoods_pic_s() {
                return goods_pic_s;
            }

            public String getGoods_pic_b() {
                return goods_pic_b;
            }
        }

        /**
         * Serializable because the store screens pass it in an Intent ("store").
         */
        public static class StoreList implements Serializable {

            private int id;
            private String store_code;
            private String store_name;
            private String store_address;
            /**
             * Decimal text; callers parse it with Double.parseDouble.
             */
            private String store_lat;
            /**
             * Longitude as decimal text, like store_lat; Double.parseDouble throws
             * NumberFormatException on empty or non-numeric text and NullPointerException on null.
             */
            private String store_lon;

            public int getId() {
                return id;
            }

            public String getStore_code() {
                return store_code;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_address() {
                return store_address;
            }

            public String getStore_lat() {
                return store_lat;
            }

            public String getStore_lon() {
                return store_lon;
            }
        }
    }
}
