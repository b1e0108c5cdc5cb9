/*
 * Enqueues the service's getAllOilCardAndVehicleInfo request, which takes no argument, so
 * getAllOilCardInfo returns at once and the String callback gets the response.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.GetAllOilCardInfoModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class GetAllOilCardInfoModelImp extends BaseModelImp implements GetAllOilCardInfoModel {
    @Override
    public void getAllOilCardInfo(Callback<String> subcriber) {
        mService.getAllOilCardAndVehicleInfo().enqueue(subcriber);
    }
}
