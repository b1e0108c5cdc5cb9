/*
 * Declares one void operation taking five Strings: card number, lpn, owner, address and remark.
 */
package com.torvidor.tanchengbox.presenter;

public interface ApplyPassCardPre {
    void applyPassCard(String cardNumber, String lpn, String owner, String address, String remark);
}
