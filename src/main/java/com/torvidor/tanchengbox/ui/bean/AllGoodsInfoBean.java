/*
 * Holds a goods-list response: an int result code and an InfoBean whose only content is a list of
 * goods entries. The entries reuse the GoodsList type nested in GoodsStoreBean, so this response
 * and that bean share one item type.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class AllGoodsInfoBean {
    /**
     * result : 0
     * info : {"goodsList":[{"TCO_TotalFee":0.51,"TCO_Name":"玻璃精","TCO_OnlinePrice":0.51,"TCO_Description":"竹炭三元活性炭,源自大自然的净化能缸。","TCO_ID":1,"TCO_SupplierId":"d3cee63c-163b-49cf-8177-8b5875ac6fe8","goodsInventoryCount":2},{"TCO_TotalFee":0.01,"TCO_Name":"清香","TCO_OnlinePrice":0.01,"TCO_Description":"清香世界是一款非常好用的车载空气净化商品!它是目前最科学最适合车用的空气净化产品类型，可在一定的体积和重量下持续稳定有效的产生高浓度的负氧离子，是家用和商用空气净化器、有毒气体净化器、车载空气净化器等空气净化领域的升级换代、更新迭代的升级产品。","TCO_ID":2,"TCO_SupplierId":"e9dc74f4-52ae-4407-9279-92fe7a93a59a","goodsInventoryCount":1}]}
     */

    private int result;
    private InfoBean info;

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
         * Null until setGoodsList runs; the list reference is stored and returned as given, so
         * changes a caller makes to that list show through getGoodsList.
         */
        private List<GoodsStoreBean.InfoBean.GoodsList> goodsList;

        public void setGoodsList(List<GoodsStoreBean.InfoBean.GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public List<GoodsStoreBean.InfoBean.GoodsList> getGoodsList() {
            return goodsList;
        }


    }
}
