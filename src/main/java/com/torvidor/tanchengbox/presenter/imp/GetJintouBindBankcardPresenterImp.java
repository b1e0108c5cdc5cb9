package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.JinXinPayModel;
import com.torvidor.tanchengbox.model.imp.JinXinPayModelImp;
import com.torvidor.tanchengbox.presenter.GetJintouBindBankcardPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankListBean;
import com.torvidor.tanchengbox.ui.bean.Bean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's bound bank cards from the payment model and tells the view either that none
 * exist or what they are. getJintouBindBankcard shows loading and calls the model with no
 * parameters, using this presenter as the Retrofit callback. onResponse decodes the Base64 body
 * and reads the general Bean first; on result 1 a null info means no card is bound, and otherwise
 * the same JSON is parsed again as BankListBean. The view's setData must therefore handle both a
 * String and a BankListBean. Result 0 shows the info text, and an empty body calls
 * showReturnError.
 */
public class GetJintouBindBankcardPresenterImp
        implements GetJintouBindBankcardPresenter, Callback<String> {

    private JinXinPayModel mModel;
    private BaseView mBaseView;

    public GetJintouBindBankcardPresenterImp(BaseView view) {
        this.mBaseView = view;
        mModel = new JinXinPayModelImp();
    }

    @Override
    public void getJintouBindBankcard() {
        mBaseView.showLoading();
        // No payload is built here, unlike the other requests, so the model call carries only the
        // callback.
        mModel.getJintouBindBankcard(this);
    }

    @Override
    public void onResponse(Response<String> response) {
        mBaseView.hideLoading();
        try {
            String responseStr = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(responseStr)) {
                String resultStr = new String(Base64.decode(responseStr.getBytes(), Base64.DEFAULT));
                Bean bean = gson.fromJson(resultStr, Bean.class);
                switch (bean.getResult()){
                    case 1:
                        // A null info on a successful result is treated as an empty card list, and
                        // the view receives a fixed Chinese notice string instead of a bean.
                        if (bean.getInfo()==null){
                            mBaseView.setData("暂未添加银行卡");
                        }else{
                            // The second parse reuses resultStr, so BankListBean is filled from
                            // the same JSON that produced bean.
                            BankListBean bankListBean = gson.fromJson(resultStr, BankListBean.class);
                            mBaseView.setData(bankListBean);
                        }
                        break;

                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                }

            }else{
                // Retrofit gives a null body for non-success codes, and those replies end here as
                // well.
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode and parse errors are printed only; loading is hidden again and no message
            // reaches the view.
            mBaseView.hideLoading();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.hideLoading();
        mBaseView.showError("网络异常，请稍后重试");
    }
}
