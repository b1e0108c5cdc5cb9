/*
 * One json-string request answered asynchronously through a String Callback.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface RemoveShowGoodsVoucherModel {
    void removeShowGoodsVoucher(String json, Callback<String> callback);
}
