/*
 * Submits a charge request for an lpn and amount through PayApplyModel and forwards the server's
 * verdict to the view. unionPcChargeApply shows loading, logs the plain JSON, Base64-encodes it
 * and passes this object as callback. onResponse hides loading, decodes the body and parses a
 * Bean. It calls setData on result 1 and showError with the info on result 0. An empty body gives
 * showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PayApplyModel;
import com.torvidor.tanchengbox.model.imp.PayApplyModelImp;
import com.torvidor.tanchengbox.presenter.UnionPcChargeApplyPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class UnionPcChargeApplyPreImp implements UnionPcChargeApplyPre, Callback<String> {

	private PayApplyModel mModel;
	private BaseView mBaseView;
	/**
	 * Replaced with a fresh instance in the constructor, in every response and in every request,
	 * so it carries no state between calls.
	 */
	private Gson gson;

	public UnionPcChargeApplyPreImp(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		mModel = new PayApplyModelImp();
		gson = new Gson();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			gson = new Gson();
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("unionPcChargeApply", string);
				Bean bean = gson.fromJson(string, Bean.class);
				int isSuccess = bean.getResult();
				// Only results 1 and 0 are handled; any other value leaves the view with just
				// hideLoading.
				switch (isSuccess) {
				case 1:
					if (null != bean) {
						mBaseView.setData(bean);
					}
					break;
				case 0:
					mBaseView.showError(bean.getInfo().toString());
					break;
				}
			} else { // 返回数据失败
				mBaseView.showReturnError();
			}
		} catch (Exception e) {
			mBaseView.hideLoading();
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		mBaseView.hideLoading();
		mBaseView.showError("网络异常，请稍后重试");
	}

	@Override
	public void unionPcChargeApply(String lpn, String amount) {
		mBaseView.showLoading();
		HashMap<String, String> request = new HashMap<>();
		request.put("lpn", lpn);
		request.put("amount", amount);
		gson = new Gson();
		String gsonString = gson.toJson(request);
		// Logs the JSON before encoding, so the readable request appears in the log rather than
		// its Base64 form.
		Log.e("json", gsonString);

		// DEFAULT flags mean line-wrapped Base64 with a trailing newline.
		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.unionPcChargeApply(requestString, this);
	}
}
