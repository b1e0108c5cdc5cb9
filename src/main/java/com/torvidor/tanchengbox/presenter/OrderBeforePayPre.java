/*
 * Declares beforePay with seven string parameters, money values such as actPaymoney and payMoney
 * included.
 */
package com.torvidor.tanchengbox.presenter;

public interface OrderBeforePayPre {
    void beforePay(String packageId, String orderId, String couponId, String actPaymoney, String payMoney, String payType, String paycode);
}
