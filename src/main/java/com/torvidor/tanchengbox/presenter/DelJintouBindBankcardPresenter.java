/*
 * Declares one void operation taking a single bank card id String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface DelJintouBindBankcardPresenter {
    void delJintouBindBankcard(String bankCardId);
}
