/*
 * Polls the server for a transaction's status until it reports success. transactionStatus stores
 * the sequence and flag in fields, builds a JSON object from them, Base64-encodes it and hands it
 * to the model with this object as the Retrofit callback. onResponse decodes the reply and tells
 * the view on result 1. On result 0 it calls transactionStatus again with the stored values, and
 * onFailure does the same. Because retries read those fields, each instance tracks only the most
 * recent query.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.TransactionStatusModel;
import com.torvidor.tanchengbox.model.imp.TransactionStatusModelImp;
import com.torvidor.tanchengbox.presenter.TransactionStatusPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.L;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

public class TransactionStatusPresenterImp implements TransactionStatusPresenter, Callback<String> {
	
	private TransactionStatusModel mModel;
	private BaseView mBaseView;
	private Context mContext;
	/**
	 * Last arguments given to transactionStatus; onResponse and onFailure reuse them to resend the
	 * identical query.
	 */
	private String transactionSeq;
	private String ifSuccess;

	public TransactionStatusPresenterImp(BaseView baseView, Context context) {
		this.mBaseView = baseView;
		this.mContext = context;
		this.mModel = new TransactionStatusModelImp();
	}

	@Override
	public void onResponse(Response<String> response) {
		try {
			String loadResult = response.body();
			if (!TextUtils.isEmpty(loadResult)) { // 数据不为空
				Gson gson = new Gson();
				byte[] result = Base64.decode(loadResult.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("transationStatusResult", string);
				Bean bean = gson.fromJson(string, Bean.class);
				int resultInt = bean.getResult();
				// A result other than 1 or 0 falls through with no view call, which ends the
				// polling.
				switch (resultInt) {
				case 1:
					mBaseView.setData("TransactionStatus");
					break;
				case 0:
					// 未成功时重新查询状态
					transactionStatus(transactionSeq, ifSuccess);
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
		transactionStatus(transactionSeq, ifSuccess);
	}

	@Override
	public void transactionStatus(String transactionSeq, String ifSuccess) {
		this.transactionSeq = transactionSeq;
		this.ifSuccess = ifSuccess;
		HashMap<String, String> request = new HashMap<>();
		request.put("transactionSeq", transactionSeq);
		request.put("ifSuccess", ifSuccess);		
		Gson gson = new Gson();
		String gsonString = gson.toJson(request);
		L.e("json", gsonString);
		// Base64.DEFAULT wraps output in lines and appends a newline, so the sent string usually
		// ends with one.
		byte[] result = Base64.encode(gsonString.getBytes(), Base64.DEFAULT);
		String requestString = new String(result);
		mModel.transactionStatus(requestString, this);
	}

}
