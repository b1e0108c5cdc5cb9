/*
 * Declares one void operation getCardInfo taking an oil number id and an oil number.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetOneCardInfoPre {
    void getCardInfo(String oilNumberId, String oilNumber);
}
