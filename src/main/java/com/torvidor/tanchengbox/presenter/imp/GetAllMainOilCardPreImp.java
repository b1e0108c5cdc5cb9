/*
 * Loads one page of main oil cards together with a company name. getAllMainCard packs the page and
 * the name into a JSON map, Base64-encodes it and passes it, with this object as callback, to the
 * oil-card model. The reply comes back through onResponse or onFailure. Nothing here calls
 * showLoading or hideLoading. On result 0 and on transport failure, setData(null) is called so the
 * view also receives an empty result.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.OilCardModel;
import com.torvidor.tanchengbox.model.imp.OilCardModelImp;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class GetAllMainOilCardPreImp implements GetAllMainCardPre,Callback<String>{

    private BaseView mBaseView;
    private OilCardModel mModel;

    public GetAllMainOilCardPreImp(BaseView baseView){
        this.mBaseView = baseView;
        mModel = new OilCardModelImp();
    }

    @Override
    public void getAllMainCard(int page, String companyName) {
        Map<String,String> paramsPage = new HashMap<>();
        // The page is sent as a string, so page 3 becomes "3" in the map.
        paramsPage.put("page",page+"");
        paramsPage.put("companyName",companyName);
        Gson gson = new Gson();
        String pageStr = gson.toJson(paramsPage);
        // Base64.DEFAULT wraps long output and appends a trailing line break, so the encoded
        // parameter ends with a newline.
        String allMainCardData = new String(Base64.encode(pageStr.getBytes(),Base64.DEFAULT));
        mModel.getAllMainCard(allMainCardData,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String getAllResultData = response.body();
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(getAllResultData)){
                String getAllMainResult = new String(Base64.decode(getAllResultData.getBytes(),Base64.DEFAULT));
                Log.e("getAllMainResult",getAllMainResult);
                Bean bean = gson.fromJson(getAllMainResult,Bean.class);
                int isTrue = bean.getResult();
                // Result 0 shows the info text and then passes null to setData. Result 1 reparses
                // the same decoded JSON as GetAllMainOilCardBean. Other values do nothing.
                switch (isTrue){
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.setData(null);
                        break;
                    case 1:
                        GetAllMainOilCardBean getAllMainOilCardBean = gson.fromJson(getAllMainResult,GetAllMainOilCardBean.class);
                        if(getAllMainOilCardBean!=null){
                            mBaseView.setData(getAllMainOilCardBean);
                        }
                        break;
                }
            }else{
                // An empty or null body reports showReturnError without calling setData.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
            // Decode and parse errors are only printed, so the view gets neither data nor an
            // error.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Null goes to setData before the fixed network-error message is shown.
        mBaseView.setData(null);
        mBaseView.showError("网络异常，请稍后重试");
    }
}
