/*
 * Asks the server for the supported payment methods with a parameterless call, and delivers the
 * raw string reply to the callback asynchronously.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.SupportPayWayModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

/**
 * 查询车联网订单支持的支付方式.
 */
public class SupportPayWayModelImp extends BaseModelImp implements SupportPayWayModel {
    @Override
    public void supportPayWay(Callback<String> callback) {
        mService.supportPayWay().enqueue(callback);
    }
}
