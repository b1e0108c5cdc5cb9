/*
 * Passes the caller's params string to mService.getWechatQrCode and enqueues the resulting call,
 * then returns at once. The result arrives only through the supplied Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetWechatQrCodeModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetWechatQrCodeModelImp extends BaseModelImp implements GetWechatQrCodeModel {
    @Override
    public void getWechatQrCode(String params, Callback<String> callback) {
        mService.getWechatQrCode(params).enqueue(callback);
    }
}
