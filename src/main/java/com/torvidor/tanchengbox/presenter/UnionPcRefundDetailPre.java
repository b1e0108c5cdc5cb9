/*
 * Declares one no-argument request, unionPcRefundDetail, which returns nothing directly.
 */
package com.torvidor.tanchengbox.presenter;

public interface UnionPcRefundDetailPre {

    /**
     * 库卡退款列表
     */
    void unionPcRefundDetail();
}
