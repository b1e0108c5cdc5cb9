/*
 * Submits an edited vehicle record of thirty string fields and relays the server reply to a
 * BaseView. updateVehicleInfo shows loading and copies each argument into a map under a key
 * spelled like its parameter. It then serializes the map to JSON, Base64-encodes it and hands it
 * to the model with this object as the Retrofit callback. onResponse hides loading and decodes the
 * reply into an InfoBean, sending result 0's info to showError and result 1's bean to setData.
 * onFailure hides loading and shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UpdateVehicleInfoModel;
import com.torvidor.tanchengbox.model.imp.UpdateVehicleInfoModelImp;
import com.torvidor.tanchengbox.presenter.UpdateVehicleInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateVehicleInfoPreImp implements UpdateVehicleInfoPre,Callback<String>{
    private BaseView mBaseView;
    private UpdateVehicleInfoModel mModel;

    public UpdateVehicleInfoPreImp(BaseView mBaseView){
        this.mBaseView = mBaseView;
        mModel = new UpdateVehicleInfoModelImp();
    }
    @Override
    public void onResponse(Response<String> response) {
        // Cleared first so that every outcome below, including a silent return, leaves no spinner
        // showing.
        mBaseView.hideLoading();
        try{
            String result = response.body();
            // A null or empty body gets no error message here, so the view only sees hideLoading.
            if(!TextUtils.isEmpty(result)){
                Gson gson = new Gson();
                String message = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("updateVehicleResult",message);
                InfoBean bean = gson.fromJson(message,InfoBean.class);
                // Result values other than 0 and 1 fall through with no call to the view.
                switch (bean.getResult()){
                    case 0:
                        mBaseView.showError(bean.getInfo());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void updateVehicleInfo(String car_id, String cus_tel, String cus_name, String car_no, String car_color, String car_vin, String car_license, String car_engine_no, String car_engine_model, String car_type, String car_brand, String car_model, String car_shaft, String car_totel_quality, String car_approved_quality, String car_traction_mass, String car_master_carton_l, String car_master_carton_w, String car_master_carton_h, String car_inner_carton_l, String car_inner_carton_w, String car_inner_carton_h, String car_affiliating_area, String car_license_date, String road_transport_number, String car_regiseration_one, String car_head_pic, String con_name, String car_license_deputy, String car_regiseration_two) {
        mBaseView.showLoading();
        // The string keys are the field names the request carries, spelled exactly as written
        // here, so renaming a key changes what the server receives.
        Map<String,Object> map = new HashMap<>();
        map.put("car_id",car_id);
        map.put("cus_tel",cus_tel);
        map.put("cus_name",cus_name);
        map.put("car_no",car_no);
        map.put("car_color",car_color);
        map.put("car_vin",car_vin);
        map.put("car_license",car_license);
        map.put("car_engine_no",car_engine_no);
        map.put("car_engine_model",car_engine_model);
        map.put("car_type",car_type);
        map.put("car_brand",car_brand);
        map.put("car_model",car_model);
        map.put("car_shaft",car_shaft);
        map.put("car_totel_quality",car_totel_quality);
        map.put("car_approved_quality",car_approved_quality);
        map.put("car_traction_mass",car_traction_mass);
        map.put("car_master_carton_l",car_master_carton_l);
        map.put("car_master_carton_w",car_master_carton_w);
        map.put("car_master_carton_h",car_master_carton_h);
        map.put("car_inner_carton_l",car_inner_carton_l);
        map.put("car_inner_carton_w",car_inner_carton_w);
        map.put("car_inner_carton_h",car_inner_carton_h);
        map.put("car_affiliating_area",car_affiliating_area);
        map.put("car_license_date",car_license_date);
        map.put("road_transport_number",road_transport_number);
        map.put("car_regiseration_one",car_regiseration_one);
        map.put("car_head_pic",car_head_pic);
        map.put("con_name",con_name);
        map.put("car_license_deputy",car_license_deputy);
        map.put("car_regiseration_two",car_regiseration_two);
        // With Gson's default settings, map entries whose value is null are left out of the JSON,
        // so a null argument is omitted rather than sent as null.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Base64.DEFAULT wraps its output every 76 characters and ends it with a newline, so the
        // encoded payload spans several lines for any but short JSON.
        String encodeJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        mModel.updateVehicleInfo(encodeJson,this);
    }
}
