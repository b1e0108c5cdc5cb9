/*
 * Declares one void operation taking three Strings: identify id, car id and oil card number.
 */
package com.torvidor.tanchengbox.presenter;

public interface BindOilCardPre {
    void bindOilCard(String identifyId, String carId, String oilCardNumber);
}
