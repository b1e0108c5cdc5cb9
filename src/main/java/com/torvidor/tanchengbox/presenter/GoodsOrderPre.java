/*
 * Declares one void operation getOrder taking a single int goods id.
 */
package com.torvidor.tanchengbox.presenter;

public interface GoodsOrderPre {
    void getOrder(int goodsId);
}
