/*
 * Fetches refund detail for the current account from PassCardModel and passes it to the view.
 * unionPcRefundDetail shows loading and calls the model with no parameters, giving this object as
 * callback. onResponse hides loading and decodes the Base64 body. It reads result through a plain
 * Bean and, on success, reparses the same text into UnionPcRefundDetailBean for setData. On result
 * 0 the Bean's info is shown as an error.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.UnionPcRefundDetailPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.UnionPcRefundDetailBean;

import retrofit2.Callback;
import retrofit2.Response;

public class UnionPcRefundDetailPreImp implements UnionPcRefundDetailPre, Callback<String>{

	private PassCardModel mModel;
	private BaseView mBaseView;
	private Gson gson;


	public UnionPcRefundDetailPreImp(BaseView mBaseView) {
		this.mBaseView = mBaseView;
		mModel = new PassCardModelImp();
		gson = new Gson();
	}

	@Override
	public void onResponse(Response<String> response) {
		mBaseView.hideLoading();
		try {
			String data = response.body();
			if (!TextUtils.isEmpty(data)) { // 数据不为空
				byte[] result = Base64.decode(data.getBytes(), Base64.DEFAULT);
				String string = new String(result);
				Log.e("unionPcRefundDetail", string);
				// This first parse serves only to read result; the full detail type is parsed only
				// once result is 1.
				Bean bean = gson.fromJson(string, Bean.class);
				int isSuccess = bean.getResult();
				switch (isSuccess) {
				case 1:
					// Same decoded string, parsed a second time into the richer detail type.
					UnionPcRefundDetailBean refundDetailBean = gson.fromJson(string, UnionPcRefundDetailBean.class);
					if (null != refundDetailBean) {
						mBaseView.setData(refundDetailBean);

					}
					break;
				case 0:
					mBaseView.showError(bean.getInfo().toString());
					break;
				}
			} else { // 返回数据失败
				// Empty or null body: the view is told the return failed.
				mBaseView.showReturnError();
			}
		} catch (Exception e) {
			// No hideLoading here, since it already ran at the top of the method.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		mBaseView.hideLoading();
		mBaseView.showError("网络异常，请稍后重试");
	}

	@Override
	public void unionPcRefundDetail() {
		mBaseView.showLoading();
		// No request payload: the model call takes only the callback.
		mModel.unionPcRefundDetail(this);		
	}

}
