/*
 * Declares one void operation taking a single outTradeNo String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetQrOrderStatusPre  {
    void getQrOrderStatus(String outTradeNo);
}
