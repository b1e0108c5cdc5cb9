/*
 * Sends a paged sub-card query and passes the reply to the view. queryAllSubCard packs
 * main_card_no, page and vice_card_id into JSON, Base64-encodes it and sends it through
 * QueryAllSubCardModelImp with this object as callback. onResponse decodes the body and parses
 * NonSubCardInfo, then either shows a fixed failure message or hands the object to the view. An
 * empty body goes to showReturnError. This presenter neither shows nor hides a loading indicator.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryAllSubCardModel;
import com.torvidor.tanchengbox.model.imp.QueryAllSubCardModelImp;
import com.torvidor.tanchengbox.presenter.QueryAllSubCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.NonSubCardInfo;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryAllSubCardPreImp  implements QueryAllSubCardPre, Callback<String>{
    private BaseView mBaseView;
    private QueryAllSubCardModel mModel;

    public QueryAllSubCardPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new QueryAllSubCardModelImp();
    }

    @Override
    public void queryAllSubCard(String mainCardNo,int page,String viceCardId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("main_card_no",mainCardNo);
        // page is an int, so Gson writes it as a JSON number: page 2 gives "page":2, while the two
        // string fields are quoted.
        hashMap.put("page",page);
        hashMap.put("vice_card_id",viceCardId);
        String keys = new Gson().toJson(hashMap);
        String sKey = new String(Base64.encode(keys.getBytes(), Base64.DEFAULT));
        mModel.queryAllSubCard(sKey,this);
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String result = response.body();
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("queryAllSubCard",s);
                Gson gson = new Gson();
                NonSubCardInfo subCardInfo = gson.fromJson(s, NonSubCardInfo.class);
                // Only codes 0 and 1 are handled; any other code returns silently.
                switch (subCardInfo.getResult()) {
                    case 0:
                        // Code 0 shows a fixed Chinese message rather than any text from the
                        // server, so server-side detail is not shown.
                        mBaseView.showError("获取油卡失败");
                        break;
                    case 1:
                        mBaseView.setData(subCardInfo);
                        break;
                    default:
                        break;
                }
            }else{
                // A null or empty body is routed to the view's return-error hook instead of the
                // generic error.
                mBaseView.showReturnError();
            }
        }catch (Exception e){
         // Decode or parse exceptions are only printed, and the view is not told.
         e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络异常，请稍后重试");
    }
}
