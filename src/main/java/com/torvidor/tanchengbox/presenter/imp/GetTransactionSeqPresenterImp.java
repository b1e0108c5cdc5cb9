/*
 * Requests a transaction sequence with no parameters. getTransactionSeq hands this callback to
 * GetTransactionSeqModelImp and does not show loading itself. onResponse decodes the Base64 body,
 * checks result through Bean and, on result 1, parses TransactionSeqBean for setData. Loading is
 * hidden only on result 0, a null parse, an exception or onFailure; after a successful setData or
 * an empty body the indicator is left as it is, so any loading state the caller set stays in the
 * view's hands.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.GetTransactSeqModel;
import com.torvidor.tanchengbox.model.imp.GetTransactionSeqModelImp;
import com.torvidor.tanchengbox.presenter.GetTransactSeqPresenter;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.TransactionSeqBean;

import retrofit2.Callback;
import retrofit2.Response;

public class GetTransactionSeqPresenterImp implements GetTransactSeqPresenter, Callback<String> {

    private BaseView mBaseView;
    private GetTransactSeqModel mModel;

    public GetTransactionSeqPresenterImp(BaseView baseView){
        mBaseView = baseView;
        mModel = new GetTransactionSeqModelImp();
    }


    @Override
    public void onResponse(Response<String> response) {

        // Unlike the error branches, nothing here hides loading before parsing begins.
        try {
            String bytesResult = response.body();
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(bytesResult)) {
                String str = new String(Base64.decode(bytesResult.getBytes(), Base64.DEFAULT));
                Log.e("getTransactionResult",str);
                Bean bean = gson.fromJson(str, Bean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        // The error message is shown before loading is hidden, so both happen on a
                        // server rejection.
                        mBaseView.showError(bean.getInfo().toString());
                        mBaseView.hideLoading();
                        break;
                    case 1: {
                        TransactionSeqBean transactionSeqBean = gson.fromJson(str, TransactionSeqBean.class);
                        if (transactionSeqBean != null) {
                            mBaseView.setData(transactionSeqBean);
                        }else{
                            // This is the only success-path branch that hides loading, and it runs
                            // only when parsing gives null.
                            mBaseView.hideLoading();
                        }
                        break;
                    }
                }

            } else {
                // The empty-body path reports an error but does not hide loading.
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
    public void getTransactionSeq() {
        // No showLoading here; a caller that wants an indicator must show it before calling.
        mModel.getTransactionSeq(this);
    }
}
