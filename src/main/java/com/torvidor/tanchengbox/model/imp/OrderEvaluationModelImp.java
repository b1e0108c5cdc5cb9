/*
 * Implements evaluateOrder by enqueuing mService.orderEvaluation with the caller's params and
 * returning before the server responds. The Callback handles the outcome.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.OrderEvaluationModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class OrderEvaluationModelImp extends BaseModelImp implements OrderEvaluationModel {

    @Override
    public void evaluateOrder(String params, Callback callback) {
        mService.orderEvaluation(params).enqueue(callback);
    }
}
