/*
 * Requests the message list through mService.messageList with no parameters. The call is enqueued,
 * so the Callback receives the result later.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.MessageModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class MessageModelImp extends BaseModelImp implements MessageModel {
    @Override
    public void messageList(Callback<String> callback) {
        mService.messageList().enqueue(callback);
    }
}
