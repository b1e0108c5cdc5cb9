/*
 * Sends the base64 string through the service's orderAddressDelete request without blocking, and
 * the raw callback receives the response or failure.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.AddressDeleteModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class AddressDeleteModelImp extends BaseModelImp implements AddressDeleteModel {
    @Override
    public void deleteAddress(String base64, Callback subscriber) {
        mService.orderAddressDelete(base64).enqueue(subscriber);
    }
}
