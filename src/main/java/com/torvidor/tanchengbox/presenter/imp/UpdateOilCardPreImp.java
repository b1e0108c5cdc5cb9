/*
 * Sends updated oil-card details to the server and shows the outcome. updateOilCard shows loading
 * and builds a JSON map with snake_case keys, adding the two matching fields only when present. It
 * then Base64-encodes the map and passes it to the model with this object as callback. onResponse
 * hides loading, decodes the body into an InfoBean and dispatches on its result. Result 0 shows
 * the info as an error and result 1 gives the bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UpdateOilCardModel;
import com.torvidor.tanchengbox.model.imp.UpdateOilCardModelImp;
import com.torvidor.tanchengbox.presenter.UpdateOilCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateOilCardPreImp implements UpdateOilCardPre, Callback<String> {
	private UpdateOilCardModel mModel;
	private BaseView mBaseView;

	public UpdateOilCardPreImp(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		this.mModel = new UpdateOilCardModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			// Empty or null body: nothing beyond hideLoading reaches the view.
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				Gson gson = new Gson();
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("updateOilCard", string);
				InfoBean infoBean = gson.fromJson(string, InfoBean.class);
				int resultInt = infoBean.getResult();
				// Results other than 0 and 1 match no case and produce no view call.
				switch (resultInt) {
				case 0:
					mBaseView.showError(infoBean.getInfo());
					break;
				case 1:
					mBaseView.setData(infoBean);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		mBaseView.hideLoading();
		mBaseView.showError("网络异常，请稍后重试");
	}

	@Override
	public void updateOilCard(int cardType, String cardId, String holderName, String holderPhone, String purpose, String matchLpn, String cardMatchName) {
		mBaseView.showLoading();
		// Object values let cardType serialize as a JSON number while the other fields stay
		// strings.
		HashMap<String, Object> request = new HashMap<>();

		request.put("card_type", cardType);
		request.put("card_id", cardId);
		request.put("holder_name", holderName);
		request.put("holder_phone", holderPhone);
		request.put("purpose", purpose);
		// TextUtils.isEmpty covers both null and "", so either leaves the key out. For example,
		// cardType 2 with matchLpn "" yields card_type 2 and no match_lpn key.
		if (!TextUtils.isEmpty(matchLpn)) {
			request.put("match_lpn", matchLpn);
		}
		if (!TextUtils.isEmpty(cardMatchName)) {
			request.put("card_match_name", cardMatchName);
		}
		Gson gson = new Gson();
		String gsonString = gson.toJson(request);
		// DEFAULT flags give line-wrapped Base64 with a trailing newline.
		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.updateOilCard(requestString, this);

	}

}
