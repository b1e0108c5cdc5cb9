/*
 * Asks the server to unbind a bank card and reports the outcome to the view. unbindCard shows
 * loading, wraps the card number in a one-key JSON map, Base64-encodes it and passes it to the
 * model with this object as callback. onResponse hides loading and decodes the reply into a Bean.
 * It hands the bean to setData on result 1, or shows its info as an error on result 0.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UnbindBankCardModel;
import com.torvidor.tanchengbox.model.imp.UnbindBankCardModelImp;
import com.torvidor.tanchengbox.presenter.UnbindBankCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class UnbindBankCardPreImp implements UnbindBankCardPre, Callback<String>{

	private BaseView mBaseView;
	private UnbindBankCardModel mModel;

	public UnbindBankCardPreImp(BaseView baseView) {
		this.mBaseView = baseView;
		mModel = new UnbindBankCardModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String unbindData = response.body();
			// An empty or null body is ignored, so the view gets only the hideLoading call above.
			if (!TextUtils.isEmpty(unbindData)) { // 数据不为空
				byte[] result = Base64.decode(unbindData.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("unbindResult", string);
				Gson gson = new Gson();
				Bean bean = gson.fromJson(string, Bean.class);
				int isSuccess = bean.getResult();
				switch (isSuccess) {
				case 1:
					mBaseView.setData(bean);
					break;
				case 0:
					// String.valueOf turns a null info into the text "null" instead of throwing.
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
		// Network or conversion failure: loading is hidden first, then a fixed network-error
		// message is shown.
		mBaseView.hideLoading();
		mBaseView.showError("网络异常，请稍后重试");
	}

	@Override
	public void unbindCard(String cardNo) {
		mBaseView.showLoading();
		HashMap<String, String> request = new HashMap<>();
		request.put("cardNo", cardNo);
		Gson gson = new Gson();
		String gsonString = gson.toJson(request);

		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.unbindBankCard(requestString, this);		
	}

}
