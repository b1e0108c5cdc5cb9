/*
 * Requests pass-card data through PassCardModel's getRemainLowPassCard and delivers it to a
 * BaseView. The request carries no parameters and never calls showLoading, and neither callback
 * calls hideLoading. onResponse decodes the Base64 body and checks the result flag through Bean.
 * On success it re-parses the same text as RemainLowPassCardBean.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.PassCardModel;
import com.torvidor.tanchengbox.model.imp.PassCardModelImp;
import com.torvidor.tanchengbox.presenter.GetRemainLowPassCardPre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.RemainLowPassCardBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetRemainLowPassCardPreImp implements GetRemainLowPassCardPre, Callback<String> {

    private BaseView mBaseView;

    private PassCardModel mModel;

    public GetRemainLowPassCardPreImp(BaseView mBaseView) {
        this.mBaseView = mBaseView;
        mModel = new PassCardModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {
        try {
            String s = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // 对返回的数据进行base64解码
                s = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("applyPassCard", s);
                // 判断出返回值是否请求成功
                Bean bean = gson.fromJson(s, Bean.class);
                int result = bean.getResult();
                // Result 0 shows the server's info text, 1 sends the typed bean, and other values
                // are ignored.
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        RemainLowPassCardBean passCardBean = gson.fromJson(s, RemainLowPassCardBean.class);
                        if (passCardBean != null) {
                            mBaseView.setData(passCardBean);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // An empty body is reported through showReturnError rather than showError.
                mBaseView.showReturnError();
            }

        } catch (Exception e) {
            // A parse failure, or a null info on result 0, ends here with only a printed stack
            // trace.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Only the message is shown, since this class never puts the view into a loading state.
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void getRemainLowPassCard() {
        mModel.getRemainLowPassCard(this);
    }

}
