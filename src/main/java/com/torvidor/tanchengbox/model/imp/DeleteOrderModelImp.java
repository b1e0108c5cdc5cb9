/*
 * Enqueues the service's deleteVehicleOrder request built from the base64 string, and the raw
 * callback receives the outcome once the call finishes.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.DeleteOrderModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class DeleteOrderModelImp extends BaseModelImp implements DeleteOrderModel {
    @Override
    public void deleteOrder(String base64, Callback subscriber) {
        mService.deleteVehicleOrder(base64).enqueue(subscriber);
    }
}
