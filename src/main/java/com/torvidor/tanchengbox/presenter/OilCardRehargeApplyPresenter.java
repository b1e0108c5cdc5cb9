/*
 * Declares oilCardRehargeApply; its chargeMoney here is a float, not a double.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilCardRehargeApplyPresenter {
    void oilCardRehargeApply(String cardId, float chargeMoney);
}
