/*
 * Forwards the base64 string to the service's orderAddressModify request and enqueues it, so the
 * String callback is notified asynchronously when it completes.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AddressModifyModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AddressModifyModelImp extends BaseModelImp implements AddressModifyModel {
    @Override
    public void modifyAddress(String base64, Callback<String> subscriber) {
        mService.orderAddressModify(base64).enqueue(subscriber);
    }
}
