/*
 * Declares one void operation taking nine String car fields, with dates and the evaluation value
 * also passed as Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddCarsInfoPre {

    void addCarInfo(String lpn, String vin, String frameNo, String brand, String version, String color,
                    String firstRegi, String authDate, String evalValue);
}
