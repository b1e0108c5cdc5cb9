/*
 * Models an order-list reply: an int result and an info block whose list holds one OrderBean per
 * order. Only OrderBean is Serializable, so a single order can be put in an Intent extra or
 * Bundle, but the outer objects cannot be serialized as a whole. Every order field is a plain
 * value with a getter and setter; none is validated or derived from another.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderBean {
    /**
     * Null until setInfo is called, so readers should check it before calling getList.
     */
    private InfoBean info;
    private int result;

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public static class InfoBean {
        /**
         * May be null as well as empty. The getter returns this same list object, so changes made
         * through getList alter this bean's contents.
         */
        private List<OrderBean> list;

        public List<OrderBean> getList() {
            return list;
        }

        public void setList(List<OrderBean> list) {
            this.list = list;
        }

        /**
         * Uses default Java serialization with no serialVersionUID, so the runtime derives one
         * from the class shape. Adding, removing or retyping a field changes that id, and bytes
         * written under the old shape then fail to read with InvalidClassException. Every field is
         * a String or an int, so all of them serialize without extra handling.
         */
        public static class OrderBean implements Serializable{

            /**
             * Held as an int, so a fractional amount cannot be represented here.
             */
            private int buy_money;
            private String order_num;
            private String pick_goods_code;
            private String pick_goods_add;
            /**
             * Times such as buy_time and take_goods_time are strings with no format enforced; any
             * parsing or ordering is left to the caller.
             */
            private String buy_time;
            private String goodsname;
            private int buy_score;
            private int goods_id;
            private int goods_add_id;
            /**
             * Raw int status; this class maps no value to a state.
             */
            private int order_status;
            private String pay_way;
            private int id;
            private int goods_amount;  //商品数量
            private String customer_code;
            private String remarks;
            /**
             * Store coordinates are strings. Convert them with Double.parseDouble before use; it
             * throws NumberFormatException on non-numeric text and NullPointerException when the
             * field was never set.
             */
            private String store_lon;
            private String store_lat;
            private String store_name;
            private String take_goods_time;

            public String getTake_goods_time() {
                return take_goods_time;
            }

            public void setTake_goods_time(String take_goods_time) {
                this.take_goods_time = take_goods_time;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setStore_lon(String store_lon) {
                this.store_lon = store_lon;
            }

            public String getStore_lon() {
                return store_lon;
            }

            public void setStore_lat(String store_lat) {
                this.store_lat = store_lat;
            }

            public String getStore_lat() {
                return store_lat;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getPick_goods_code() {
                return pick_goods_code;
            }

            public void setPick_goods_code(String pick_goods_code) {
                this.pick_goods_code = pick_goods_code;
            }

            public String getPick_goods_add() {
                return pick_goods_add;
            }

            public void setPick_goods_add(String pick_goods_add) {
                this.pick_goods_add = pick_goods_add;
            }

            public String getPay_way() {
                return pay_way;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(int goods_amount) {
                this.goods_amount = goods_amount;
            }

            public int getGoods_add_id() {
                return goods_add_id;
            }

            public void setGoods_add_id(int goods_add_id) {
                this.goods_add_id = goods_add_id;
            }

            public String getCustomer_code() {
                return customer_code;
            }

            public void setCustomer_code(String customer_code) {
                this.customer_code = customer_code;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
            }

            public int getBuy_score() {
                return buy_score;
            }

            public void setBuy_score(int buy_score) {
                this.buy_score = buy_score;
            }

            public int getBuy_money() {
                return buy_money;
            }

            public void setBuy_money(int buy_money) {
                this.buy_money = buy_money;
            }
        }
    }
}
