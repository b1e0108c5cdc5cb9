/*
 * Sends a refund request for an lpn and amount through SmallTreasuryLoanModel and reports the
 * outcome to the view. The request method shows loading, places both strings in a JSON map,
 * Base64-encodes the text and passes this object as callback. onResponse hides loading, decodes
 * the body into a Bean and dispatches on its result. On 1 the whole bean goes to setData, on 0 its
 * info goes to showError, and an empty body calls showReturnError.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.SmallTreasuryLoanModel;
import com.torvidor.tanchengbox.model.imp.SmallTreasuryLoanModelImp;
import com.torvidor.tanchengbox.presenter.UnionPassCardRefundApplyByTreasuryPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class UnionPassCardRefundApplyByTreasuryImp implements UnionPassCardRefundApplyByTreasuryPre, Callback<String> {

	private SmallTreasuryLoanModel mModel;
	private BaseView mBaseView;
	
	public UnionPassCardRefundApplyByTreasuryImp(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		mModel = new SmallTreasuryLoanModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			Gson gson = new Gson();
			// An empty or null body counts as a failed return rather than being parsed.
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("addCarInfo", string);
				Bean bean = gson.fromJson(string, Bean.class);
				int isSuccess = bean.getResult();
				switch (isSuccess) {
				case 1:
					mBaseView.setData(bean);
					break;
				case 0:
					// A null info throws here; the catch takes it and only the earlier hideLoading
					// remains visible.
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
	public void unionPassCardRefundApplyByTreasury(String lpn, String amount) {
		mBaseView.showLoading();
		HashMap<String, String> request = new HashMap<>();
		request.put("lpn", lpn);
		// The amount is sent as a JSON string, e.g. "50", not as a number.
		request.put("amount", amount);
		Gson gson = new Gson();
		String gsonString = gson.toJson(request);

		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.unionPassCardRefundApplyByTreasury(requestString, this);		
	}

}
