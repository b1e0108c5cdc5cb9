/*
 * Declares one void operation; the two money values are doubles, the other five parameters
 * Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface CreateChargeRcdPresenter {
    void createChargeRcd(String carId, double rechargeMoney, double bonusMoney, String rechargeMethod,
                String modifyBalance, String reason, String validityTime);
}
