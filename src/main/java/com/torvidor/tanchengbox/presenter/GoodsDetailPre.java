/*
 * Declares one void operation taking an int goods id and a String code.
 */
package com.torvidor.tanchengbox.presenter;

public interface GoodsDetailPre {
    void getGoodsDetailByIdCode(int goodsId, String code);
}
