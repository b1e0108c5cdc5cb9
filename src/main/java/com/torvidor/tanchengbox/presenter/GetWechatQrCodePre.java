/*
 * Declares one void operation taking money, brief and outTradeNum; money is a String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetWechatQrCodePre {
    void getWechatQrCode(String money, String brief, String outTradeNum);
}
