/*
 * Enqueues mService.querySubmitRepairInfo with no parameters. The caller's callback receives the
 * raw String reply asynchronously, and nothing here parses or checks it.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.QuerySubmitRepairInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询维修信息详情.
 */
public class QuerySubmitRepairInfoModelImp extends BaseModelImp implements QuerySubmitRepairInfoModel {
    @Override
    public void querySubmitRepairInfo(Callback<String> callback) {
        mService.querySubmitRepairInfo().enqueue(callback);
    }
}
