/*
 * Declares one parameterless void operation that hands back no value directly.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetJintouBindBankcardPresenter {
    void getJintouBindBankcard();
}
