/*
 * A single json request whose Callback parameter is named json2, though it receives the String
 * response.
 */
package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 *解除绑定卡的model 类
 */
public interface UnbindBankCardModel {

    void unbindBankCard(String json, Callback<String> json2);
}
