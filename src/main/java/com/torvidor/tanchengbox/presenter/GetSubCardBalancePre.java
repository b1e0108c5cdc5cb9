/*
 * Declares one void operation taking a single sub-card id String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetSubCardBalancePre {

    void getSubCardBalance(String subCardId);
}
