/*
 * Saves edits to an existing address. modifyAddress shows the loading indicator, maps its eight
 * arguments to server keys, serializes them with Gson, Base64-encodes the JSON and passes it to
 * the model with this object as the callback. The reply comes back through onResponse or
 * onFailure. Both hide the indicator first and then report to the view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.AddressModifyModel;
import com.torvidor.tanchengbox.model.imp.AddressModifyModelImp;
import com.torvidor.tanchengbox.presenter.AddressModifyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class AddressModifyPreImp implements AddressModifyPre, Callback<String> {

  private BaseView mBaseView;
  private AddressModifyModel mModel;

  public AddressModifyPreImp(BaseView baseView) {
    mBaseView = baseView;
    mModel = new AddressModifyModelImp();
  }

  @Override
  public void modifyAddress(String isDefault, String id, String receiver, String phone,
      String address, String zipCode, String latitude, String longitude) {
    mBaseView.showLoading();
    // Parameter names differ from the keys sent: isDefault goes out as status, id as address_id,
    // receiver as customer_name, phone as customer_tel, and latitude and longitude as lat and lon.
    // Every value is a JSON string, so a latitude of "31.2" is sent as "31.2", not as a number.
    Map<String, String> map = new HashMap<>();
    map.put("status", isDefault);
    map.put("address_id", id);
    map.put("customer_name", receiver);
    map.put("customer_tel", phone);
    map.put("address", address);
    map.put("zip_code", zipCode);
    map.put("lat", latitude);
    map.put("lon", longitude);
    Gson gson = new Gson();
    String json = gson.toJson(map);
    String encode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
    mModel.modifyAddress(encode, this);
  }

  @Override
  public void onResponse(Response<String> response) {
    mBaseView.hideLoading();
    try {
      String body = response.body();
      if (!TextUtils.isEmpty(body)) {
        Gson gson = new Gson();
        String decode = new String(Base64.decode(body.getBytes(), Base64.DEFAULT));
        Log.e("modifyResult", decode);
        Bean bean = gson.fromJson(decode, Bean.class);
        // A result of 1 hands the bean to the view, and 0 shows its info through String.valueOf,
        // which turns a null info into the text "null". Any other result, an empty body or an
        // exception only leaves the indicator hidden.
        switch (bean.getResult()) {
          case 1:
            mBaseView.setData(bean);
            break;
          case 0:
            mBaseView.showError(String.valueOf(bean.getInfo()));
            break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    mBaseView.hideLoading();
    mBaseView.showError("网络异常，请稍后重试");
  }
}
