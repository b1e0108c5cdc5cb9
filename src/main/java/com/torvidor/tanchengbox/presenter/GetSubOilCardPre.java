/*
 * Declares one void operation taking a car id and a card number String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetSubOilCardPre {

    void getSubOilCard(String carId, String cardNo);
}
