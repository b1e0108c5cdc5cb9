/*
 * Requests a violation list through the break-rules model, sending one value under the key type.
 * getAllViotions encodes a one-entry JSON map as Base64 and passes it with this object as
 * callback. onResponse decodes the Base64 reply and checks the result flag. It either shows the
 * server's info followed by setData(null), or hands a GetAllVoilationsBean to the view.
 * showLoading is never called for this request.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.BreakRulesModel;
import com.torvidor.tanchengbox.model.imp.BreakRulesModelImp;
import com.torvidor.tanchengbox.presenter.GetAllViolationPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetAllVoilationsPreImp implements GetAllViolationPre,Callback<String>{

    private BaseView mBaseView;
    private BreakRulesModel mModel;
    /**
     * Reassigned with a new Gson in both getAllViotions and onResponse, so each use gets a fresh
     * instance.
     */
    private Gson gson;

    public GetAllVoilationsPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new BreakRulesModelImp();
    }

    @Override
    public void getAllViotions(String lpn) {
        Map<String,String> params = new HashMap<>();
        // The lpn argument is sent under the key type. For example, "A1" becomes {"type":"A1"}
        // before Base64 encoding.
        params.put("type",lpn);
        gson = new Gson();
        String getAllVoilationsData = gson.toJson(params);
        // DEFAULT flags add a trailing line break to the encoded text.
        String getAllVoilationsParams = new String(Base64.encode(getAllVoilationsData.getBytes(),Base64.DEFAULT));
        mModel.getAllViolations(getAllVoilationsParams,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String returnResult = response.body();
            gson = new Gson();
            if(!TextUtils.isEmpty(returnResult)){
                String getAllVoilationResult = new String(Base64.decode(returnResult.getBytes(),Base64.DEFAULT));
                Log.e("getAllVoilations",getAllVoilationResult);
                Bean breakRulesBean = gson.fromJson(getAllVoilationResult,Bean.class);
                int isTrue = breakRulesBean.getResult();
                switch (isTrue){
                    // Result 0 shows the info text and then passes null to setData. Result 1
                    // parses the full bean. Other values do nothing.
                    case 0:
                        mBaseView.showError(breakRulesBean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        GetAllVoilationsBean getAllVoilationsBean = gson.fromJson(getAllVoilationResult,GetAllVoilationsBean.class);
                        if(getAllVoilationsBean!=null){
                            mBaseView.setData(getAllVoilationsBean);
                        }
                        break;
                }
            }else{
                // An empty or null body reports showReturnError and does not call setData.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            mBaseView.hideLoading();
            // A decode or parse failure hides the indicator and prints the trace; no error message
            // reaches the view.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // As with result 0, null goes to setData before the network-error message.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }
}
