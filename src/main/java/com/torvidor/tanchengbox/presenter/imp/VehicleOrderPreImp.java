/*
 * Builds a vehicle order request from 32 string fields and reports the server's reply to a view.
 * submitVehicleOrder shows the loading indicator, puts every field into a map under a fixed key,
 * serializes the map to JSON with Gson, Base64-encodes it and hands it to the order model with
 * this object as the Retrofit callback. The reply comes back through onResponse or onFailure, and
 * both hide the loading indicator before they report to the same view.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.VehicleOrderModel;
import com.torvidor.tanchengbox.model.imp.VehicleOrderModelImp;
import com.torvidor.tanchengbox.presenter.VehicleOrderPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.TransactionSeqBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback<String> itself, so the model can deliver the raw string reply straight back
 * to this presenter.
 */
public class VehicleOrderPreImp implements VehicleOrderPre, Callback<String> {

    /**
     * View that receives the loading, error and data calls; it is set once in the constructor.
     */
    private BaseView mBaseView;
    private VehicleOrderModel mModel;

    public VehicleOrderPreImp(BaseView baseView) {
        this.mBaseView = baseView;
        // Each presenter creates its own model instance instead of receiving one.
        mModel = new VehicleOrderModelImp();
    }

    @Override
    public void submitVehicleOrder(String cus_tel, String cus_name, String car_no, String car_color, String car_vin,
                                   String car_license, String car_engine_no, String car_engine_model, String car_type,
                                   String car_brand, String car_model, String car_shaft, String car_totel_quality,
                                   String car_approved_quality, String car_traction_mass, String car_master_carton_l,
                                   String car_master_carton_w, String car_master_carton_h, String car_inner_carton_l,
                                   String car_inner_carton_w, String car_inner_carton_h, String car_affiliating_area,
                                   String car_license_date, String road_transport_number,
                                   String car_regiseration_one, String car_head_pic, String order_type,
                                   String order_package, String order_package_value, String con_name, String car_license_deputy,
                                   String car_regiseration_two
    ) {
        // Shown before the request is built; the callbacks below are where it is hidden again.
        mBaseView.showLoading();

        // Each parameter goes under a key of the same name, so adding a field means adding both a
        // parameter and a matching put here.
        Map<String, String> map = new HashMap<>();
        map.put("cus_tel", cus_tel);
        map.put("cus_name", cus_name);
        map.put("car_no", car_no);
        map.put("car_color", car_color);
        map.put("car_vin", car_vin);
        map.put("car_license", car_license);
        map.put("car_engine_no", car_engine_no);
        map.put("car_engine_model", car_engine_model);
        map.put("car_type", car_type);
        map.put("car_brand", car_brand);
        map.put("car_model", car_model);
        map.put("car_shaft", car_shaft);
        map.put("car_totel_quality", car_totel_quality);
        map.put("car_approved_quality", car_approved_quality);
        map.put("car_traction_mass", car_traction_mass);
        map.put("car_master_carton_l", car_master_carton_l);
        map.put("car_master_carton_w", car_master_carton_w);
        map.put("car_master_carton_h", car_master_carton_h);
        map.put("car_inner_carton_l", car_inner_carton_l);
        map.put("car_inner_carton_w", car_inner_carton_w);
        map.put("car_inner_carton_h", car_inner_carton_h);
        map.put("car_affiliating_area", car_affiliating_area);
        map.put("car_license_date", car_license_date);
        map.put("road_transport_number", road_transport_number);
        map.put("car_regiseration_one", car_regiseration_one);
        map.put("car_head_pic", car_head_pic);
        map.put("order_type", order_type);
        map.put("order_package", order_package);
        map.put("order_package_value", order_package_value);
        map.put("con_name", con_name);
        map.put("car_license_deputy", car_license_deputy);
        map.put("car_regiseration_two", car_regiseration_two);
        // Key order in the JSON follows the HashMap's iteration order, not the order of the puts
        // above.
        String params = new Gson().toJson(map);
        Log.e("installParams", params);
        // getBytes uses the platform default charset, and Base64.DEFAULT pads the output and
        // inserts line breaks, so the string sent to the model can contain newlines.
        params = new String(Base64.encode(params.getBytes(), Base64.DEFAULT));
        // Passing this routes the server's reply to onResponse or onFailure below.
        mModel.sumbitOrder(params, this);
    }

    @Override
    public void onResponse(Response<String> response) {
        // Hidden before parsing, so the indicator goes away for every reply, including empty
        // bodies and replies that fail to parse.
        mBaseView.hideLoading();
        try {
            String object = response.body();
            // TextUtils.isEmpty covers both null and empty bodies; in that case the view gets no
            // call beyond hideLoading.
            if (!TextUtils.isEmpty(object)) {
                // Reverses the request encoding, turning the Base64 text back into the JSON
                // string.
                String text = new String(Base64.decode(object.getBytes(), Base64.DEFAULT));
                Log.e("transSeq", text);
                TransactionSeqBean bean = new Gson().fromJson(text, TransactionSeqBean.class);
                // Result 0 is shown as an error and result 1 passes the whole bean to the view;
                // any other value matches no case and the view gets no further call.
                switch (bean.getResult()) {
                    case 0:
                        // String.valueOf turns a null info into the text "null" instead of
                        // throwing.
                        mBaseView.showError(String.valueOf(bean.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure in decoding, parsing or the view calls ends here and is reported with a
            // fixed order-failure message.
            mBaseView.showError("订单生成失败");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        // Called when no HTTP reply was obtained; the view gets a fixed network-error message.
        mBaseView.showError("网络错误，请稍后重试");
    }
}
