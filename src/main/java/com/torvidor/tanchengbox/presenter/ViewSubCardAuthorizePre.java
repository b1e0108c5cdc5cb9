/*
 * Declares viewing the recharge authorization of a sub card by its sub card number.
 */
package com.torvidor.tanchengbox.presenter;

public interface ViewSubCardAuthorizePre {
    /**
     * @param subCardNum 子卡号
     */
    void viewSubCardRechargeAuthorize(String subCardNum);
}
