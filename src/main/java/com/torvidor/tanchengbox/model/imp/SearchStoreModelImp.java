/*
 * Forwards the JSON to mService.storeDetail, which has a different name from searchStoreByName,
 * and enqueues it. The given callback receives the raw String reply.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SearchStoreModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 门店详情: looks a store up by name.
 */
public class SearchStoreModelImp extends BaseModelImp implements SearchStoreModel {
    @Override
    public void searchStoreByName(String json, Callback<String> callback) {
        mService.storeDetail(json).enqueue(callback);
    }
}
