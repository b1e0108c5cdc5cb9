/*
 * Contract for fetching the sub cards linked to one oil card number.
 */
package com.torvidor.tanchengbox.presenter.imp;

public interface SubCardListPre {

    void getSubCardList(String oilCardNumber);
}
