/*
 * Declares one void operation taking two card ids, an authorize type and two doubles.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddSubChargeAuthorizePre {

    void addSubCardRechargeAuthorize(String mainCardId, String subCardId, String authorizeType, double throldStart, double throldEnd);
}
