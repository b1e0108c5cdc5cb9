/*
 * Enqueues mService.addLoan with the caller's params string. The String response or the failure is
 * delivered only to the supplied Callback.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.LoanModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class LoanModelImp extends BaseModelImp implements LoanModel {
    @Override
    public void addLoan(String params, Callback<String> callback) {
        mService.addLoan(params).enqueue(callback);
    }
}
