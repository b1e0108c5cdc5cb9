/*
 * Declares one void operation taking longtitude, latitude and city, all as Strings unlike
 * CheckMainCardPre's doubles.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetRepairedStationPre {
    void getRepairedStation(String longtitude, String latitude, String city);
}
