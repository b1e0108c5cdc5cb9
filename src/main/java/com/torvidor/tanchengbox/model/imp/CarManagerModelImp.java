/*
 * Groups eleven service requests. Each method hands its argument, if it has one, to the matching
 * call on the inherited mService and enqueues it, so it returns at once and the String callback
 * later gets the response or failure. The first five methods take a base64 string and the other
 * six send requests with no argument. No state is kept between calls.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.CarManagerModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class CarManagerModelImp extends BaseModelImp implements CarManagerModel {
    @Override
    public void carList(String base64, Callback<String> subcriber) {
        mService.getCarList(base64).enqueue(subcriber);
    }

    @Override
    public void carInfo(String base64, Callback<String> subcriber) {
        mService.getCarInfo(base64).enqueue(subcriber);
    }

    @Override
    public void modifyCarInfo(String base64, Callback<String> subcriber) {
        mService.modifyCarInfo(base64).enqueue(subcriber);
    }

    /**
     * carPosition maps to the service's getPosition request, not to a call with a matching name.
     */
    @Override
    public void carPosition(String base64, Callback<String> subcriber) {
        mService.getPosition(base64).enqueue(subcriber);
    }

    @Override
    public void addCarInfo(String base64, Callback<String> subcriber) {
        mService.addCarInfo(base64).enqueue(subcriber);
    }

    /**
     * From here on each request carries no payload, so the callback's result depends only on the
     * service call itself.
     */
    @Override
    public void getNotRelateCardList(Callback<String> subcriber) {
        mService.getNotRelateCardList().enqueue(subcriber);
    }

    @Override
    public void getOilLowCar(Callback<String> subcriber) {
        mService.getOilLowCar().enqueue(subcriber);
    }

    @Override
    public void getOilErrorCar(Callback<String> subcriber) {
        mService.getOilErrorCar().enqueue(subcriber);
    }

    @Override
    public void getOilBalanceCar(Callback<String> subcriber) {
        mService.getOilBalanceCar().enqueue(subcriber);
    }

    @Override
    public void getVehicleComeDueInfo(Callback<String> subcriber) {
        mService.getVehicleComeDueInfo().enqueue(subcriber);
    }

    @Override
    public void getOnlyLpn(Callback<String> subcriber) {
        mService.getOnlyLpn().enqueue(subcriber);
    }
}
