/*
 * Declares oilCardDetail, taking one cardId string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardDetailPresenter {
    void oilCardDetail(String cardId);
}
