/*
 * onStartCommand reads the saved transaction number and status code from SP and stops at once when
 * the number is empty or the code lies outside -1 to 1. Otherwise it asks a
 * TransactionStatusPresenterImp to send the status. The presenter is created the first time it is
 * needed and reused on later start requests. The presenter answers through setData, which clears
 * both keys and stops the service only when it receives the string TransactionStatus. The loading
 * and error callbacks do nothing.
 */
package com.torvidor.tanchengbox.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.torvidor.tanchengbox.presenter.TransactionStatusPresenter;
import com.torvidor.tanchengbox.presenter.imp.TransactionStatusPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.SP;

/**
 * 支付页关闭时尚未通知服务器的交易状态：读 SP 的 transactionSeq / isSuccess（1 成功，0 失败，-1 取消），
 * 在后台通知服务器，成功后清除这两个值并停止
 */
public class StatuService extends Service implements BaseView {

    private TransactionStatusPresenter mTransactionStatusPresenter;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String transactionSeq = (String) SP.get(this, "transactionSeq", "");
        int isSuccess = (Integer) SP.get(this, "isSuccess", -1);
        // Because isSuccess defaults to -1, a missing code still passes the range check and is
        // sent as a cancel. A missing transaction number stops the service instead.
        if (TextUtils.isEmpty(transactionSeq) || isSuccess < -1 || isSuccess > 1) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (mTransactionStatusPresenter == null) {
            mTransactionStatusPresenter = new TransactionStatusPresenterImp(this, getApplicationContext());
        }
        mTransactionStatusPresenter.transactionStatus(transactionSeq, String.valueOf(isSuccess));
        return START_NOT_STICKY;
    }

    @Override
    public void setData(Object data) {
        if ("TransactionStatus".equals(data)) {
            SP.remove(this, "transactionSeq");
            SP.remove(this, "isSuccess");
            stopSelf();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showReturnError() {
    }
}
