/*
 * Declares one void operation taking a card number String plus double longitude and latitude.
 */
package com.torvidor.tanchengbox.presenter;

public interface CheckMainCardPre {
    void checkMainCard(String cardNo, double longitude, double latitude);
}
