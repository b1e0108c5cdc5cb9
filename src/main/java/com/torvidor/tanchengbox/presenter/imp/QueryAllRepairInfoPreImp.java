/*
 * Loads all repair records for display, with the view's loading indicator shown around the
 * request. queryAllRepairInfo shows loading and calls QueryAllRepairInfoModelImp with this object
 * as callback, sending no parameters. onResponse and onFailure each hide the indicator before
 * anything else. onResponse decodes the Base64 body and parses it straight into RepairInfo, and
 * its result code decides between an error and setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.QueryAllRepairInfoModel;
import com.torvidor.tanchengbox.model.imp.QueryAllRepairInfoModelImp;
import com.torvidor.tanchengbox.presenter.QueryAllRepairInfoPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RepairInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class QueryAllRepairInfoPreImp implements QueryAllRepairInfoPre,Callback<String>{
    private BaseView mBaseView;
    private QueryAllRepairInfoModel mModel;

    public QueryAllRepairInfoPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new QueryAllRepairInfoModelImp();
    }

    @Override
    public void queryAllRepairInfo() {
        mBaseView.showLoading();
        mModel.queryAllRepairInfo(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String result = response.body();
            // A null or empty body leaves the screen with loading hidden and nothing else shown.
            if (!TextUtils.isEmpty(result)) {
                String s = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                Log.e("queryAllRepairInfo",s);
                Gson gson = new Gson();
                RepairInfo repairInfo = gson.fromJson(s, RepairInfo.class);
                // Code 0 shows the info as an error and code 1 passes the whole RepairInfo to the
                // view. Other codes do nothing.
                switch (repairInfo.getResult()) {
                    case 0:
                        mBaseView.showError(String.valueOf(repairInfo.getInfo()));
                        break;
                    case 1:
                        mBaseView.setData(repairInfo);
                        break;
                    default:
                        break;
                }
            }
        }catch(Exception e){
            // Decode or parse failures are only printed, so the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络错误，请稍后重试");
    }
}
