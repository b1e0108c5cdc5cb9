/*
 * Declares one void operation taking a bank card number and a phone, both Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface BindBankCardPre {
    void bindBankCard(String bankCardNo, String phone);
}
