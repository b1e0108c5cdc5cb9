/*
 * Sends a new luck score to the server and passes the reply to the view. updateLuckScore shows
 * loading, puts the score into a one-key JSON map, Base64-encodes it and calls the model with this
 * object as callback. onResponse hides loading, decodes the body, parses it as an InfoBean and
 * hands it to setData without checking its result. Network failure shows a fixed message.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.UpdateLuckScoreModel;
import com.torvidor.tanchengbox.model.imp.UpdateLuckScoreModelImp;
import com.torvidor.tanchengbox.presenter.UpdateLuckScorePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class UpdateLuckScorePreImp implements UpdateLuckScorePre, Callback<String>{

	private UpdateLuckScoreModel mModel;
	private BaseView mBaseView;

	public UpdateLuckScorePreImp(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		this.mModel = new UpdateLuckScoreModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			// An empty or null body is ignored after hideLoading; no error is shown.
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("updateScoreResult", string);
				Gson gson = new Gson();
				InfoBean infoBean = gson.fromJson(string, InfoBean.class);
				// Success and failure replies both arrive here, so the view must read the
				// InfoBean's result itself.
				mBaseView.setData(infoBean);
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
	public void updateLuckScore(String luckScore) {
		mBaseView.showLoading();
		HashMap<String, String> request = new HashMap<>();
		// The score is sent as a string, e.g. {"luckScore":"80"}.
		request.put("luckScore", luckScore);
		Gson gson = new Gson();
		String gsonString = gson.toJson(request);

		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.updateLuckScore(requestString, this);
	}

}
