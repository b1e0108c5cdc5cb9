/*
 * Wraps oil-card requests on the service inherited from BaseModelImp. Each method builds a
 * Retrofit call, passing through the password or amount number it was given, and enqueues it. The
 * request runs off the calling thread, and the raw String response or failure is reported only
 * through the caller's callback, never returned.
 */
package com.torvidor.tanchengbox.model.imp.oilCard;

import com.torvidor.tanchengbox.model.imp.OilCardListModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Call;
import retrofit2.Callback;

public class OilCardListModelImp extends BaseModelImp implements OilCardListModel {
    @Override
    public void getSubCardRecentFastDistributeList(Callback<String> c) {
        Call<String> call = mService.getSubCardRecentFastDistributeList();
        call.enqueue(c);
    }

    @Override
    public void getSubCardList(String pw, Callback<String> c) {
        Call<String> call = mService.getSubCardList(pw);
        call.enqueue(c);
    }

    @Override
    public void getMainCardRemain(String pw, Callback<String> c) {
        Call<String> call = mService.getMainCardRemain(pw);
        call.enqueue(c);
    }

    @Override
    public void getSubCardFastDistributeRecord(String amountNo, Callback<String> c) {
        Call<String> call = mService.getSubCardFastDistributeRecord(amountNo);
        call.enqueue(c);
    }
}
