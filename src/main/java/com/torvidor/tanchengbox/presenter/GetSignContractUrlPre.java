/*
 * Declares one void operation taking a car id and a contract type String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetSignContractUrlPre {

    void getSignContractUrl(String carId, String contractType);
}
