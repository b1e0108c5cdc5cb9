/*
 * Loads rebate service-fee data from RebateManagerModel and passes it to the view.
 * getUnpayRebateServiceFee starts the request with no parameters, giving this object as callback.
 * onResponse hides loading, decodes the Base64 body and checks result through a Bean. On success
 * it reparses the text into UnpayRebateInfo for setData. On result 0 and on network failure it
 * shows an error and then calls setData(null), so the view is handed an empty result in those
 * cases as well.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.RebateManagerModel;
import com.torvidor.tanchengbox.model.imp.RebateManagerModelImp;
import com.torvidor.tanchengbox.presenter.UnpayRebateServiceFeePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.myRebate.UnpayRebateInfo;

import retrofit2.Callback;
import retrofit2.Response;

public class UnpayRebateServiceFeePreImpl implements UnpayRebateServiceFeePre, Callback<String> {

	private BaseView mBaseView;
	private RebateManagerModel mModel;

	public UnpayRebateServiceFeePreImpl(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		this.mModel = new RebateManagerModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			Gson gson = new Gson();
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("UnpayRebateInfo", string);
				Bean bean = gson.fromJson(string, Bean.class);
				int isSuccess = bean.getResult();
				switch (isSuccess) {
				case 1:
					// The decoded text is parsed a second time, now into the full UnpayRebateInfo
					// type.
					UnpayRebateInfo unpayRebateInfo = gson.fromJson(string, UnpayRebateInfo.class);
					mBaseView.setData(unpayRebateInfo);
					break;
				case 0:
					mBaseView.showError(bean.getInfo().toString());
					// setData(null) follows the error so the view receives an explicit empty
					// result.
					mBaseView.setData(null);
					break;
				}
			} else { // 返回数据失败
				mBaseView.showReturnError();
			}
		} catch (Exception e) {
			e.printStackTrace();
			mBaseView.hideLoading();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		mBaseView.hideLoading();
		mBaseView.showError("网络异常，请稍后重试");
		// Mirrors the result-0 path: error message first, then null data.
		mBaseView.setData(null);
	}

	@Override
	public void getUnpayRebateServiceFee() {
		// Sent without calling showLoading and without any request parameters.
		mModel.unpayRebateServiceFee(this);		
	}
}
