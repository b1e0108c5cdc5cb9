/*
 * Fetches the historical unpaid list by building a call on the service inherited from BaseModelImp
 * and enqueuing it, so the String response or failure reaches the caller's callback.
 */
package com.torvidor.tanchengbox.model.imp.oilCard;

import com.torvidor.tanchengbox.model.HisNotPayListModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Call;
import retrofit2.Callback;

public class HisNotPayListModelImp extends BaseModelImp implements HisNotPayListModel{
    @Override
    public void getHisNotPayList(Callback<String> c) {
        Call<String> call = mService.getHisNotPayList();
        call.enqueue(c);
    }
}
