/*
 * Reports a small-loan click to the server. smallLoanClick calls SmallLoanClickModelImp with this
 * object as callback and sends no payload. onResponse only decodes the reply from Base64 and logs
 * it, and onFailure does nothing, so no view is notified either way.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.torvidor.tanchengbox.model.SmallLoanClickModel;
import com.torvidor.tanchengbox.model.imp.SmallLoanClickModelImp;
import com.torvidor.tanchengbox.presenter.SmallLoanClickPre;
import com.torvidor.tanchengbox.ui.base.BaseView;

import retrofit2.Callback;
import retrofit2.Response;

public class SmallLoanClickPreImp implements SmallLoanClickPre, Callback<String> {
    private BaseView mBaseView;
    private SmallLoanClickModel mModel;

    public SmallLoanClickPreImp() {
        mModel = new SmallLoanClickModelImp();
    }

    @Override
    public void onResponse(Response<String> response) {
        try {
            String s = response.body();
            // Only a non-empty body is decoded. A null or empty body is skipped silently.
            if (!TextUtils.isEmpty(s)){
                String s1 = new String(Base64.decode(s.getBytes(), 0));
                Log.e("smallloanclick",s1);
            }
        } catch (Exception e) {
            // A body that is not valid Base64 only prints the stack trace here.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void smallLoanClick() {
        // No loading indicator is shown here, so neither callback has one to hide.
        mModel.smallLoanClick(this);
    }
}
