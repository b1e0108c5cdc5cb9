/*
 * Fetches the message box list and reports it to a BaseView. MessageList asks the message model
 * for the list, sends no parameters and passes this object as the callback. onResponse
 * Base64-decodes the reply and parses it directly into MessageListBean. Its result field then
 * decides between showing the server's info as an error and passing the bean to setData.
 */
package com.torvidor.tanchengbox.presenter.imp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.model.MessageModel;
import com.torvidor.tanchengbox.model.imp.MessageModelImp;
import com.torvidor.tanchengbox.presenter.MessagePre;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MessageListBean;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息盒子
 */

public class MessagePresenterImp implements MessagePre, Callback<String> {
    private MessageModel mModel;
    private BaseView mBaseView;

    public MessagePresenterImp(BaseView baseView){
        this.mBaseView = baseView;
        this.mModel = new MessageModelImp();
    }

    @Override
    public void onResponse(final Response<String> response) {
        try {
            String s = response.body();
            Gson gson = new Gson();
            // An empty or null body shows the generic return error instead of being parsed.
            if (!TextUtils.isEmpty(s)) {
                String decodeData = new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
                Log.e("messageList", decodeData);
                MessageListBean bean = gson.fromJson(decodeData, MessageListBean.class);
                int result = bean.getResult();
                switch (result) {
                    case 0:
                        mBaseView.showError(bean.getInfo().toString());
                        break;
                    case 1:
                        mBaseView.setData(bean);
                        break;
                }
            } else {
                mBaseView.showReturnError();
            }
        } catch (Exception e) {
            // Decode and parse exceptions are only printed; no loading state is touched, since
            // MessageList does not show one.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mBaseView.showError("网络异常，请稍后重试");
    }

    @Override
    public void MessageList() {
        mModel.messageList(this);
    }
}
