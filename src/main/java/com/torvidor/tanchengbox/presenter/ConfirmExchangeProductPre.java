/*
 * Declares one void operation taking pay card number, pay password and post code Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface ConfirmExchangeProductPre {
    void confirmExchangeProduct(String payCardNo, String payPsw, String postCode);
}
