/*
 * Declares one void operation taking four Strings: card number, lpn, owner and phone.
 */
package com.torvidor.tanchengbox.presenter;

public interface ApplyStCardPre {
    void applyStCard(String cardNumber, String lpn, String owner, String phone);
}
