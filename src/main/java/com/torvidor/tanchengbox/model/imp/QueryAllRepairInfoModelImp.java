/*
 * Enqueues mService.queryAllRepairInfo with no parameters. The caller's callback receives the raw
 * String reply asynchronously, and nothing here parses it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QueryAllRepairInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 获取维修管理列表.
 */
public class QueryAllRepairInfoModelImp extends BaseModelImp implements QueryAllRepairInfoModel {
    @Override
    public void queryAllRepairInfo(Callback<String> callback) {
        mService.queryAllRepairInfo().enqueue(callback);
    }
}
