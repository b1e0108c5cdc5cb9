/*
 * Declares removeShowGoodsVoucher, taking one pId string and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface RemoveShowGoodsVoucherPresenter {
    void removeShowGoodsVoucher(String pId);
}
