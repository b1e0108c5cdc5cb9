/*
 * Declares viewing an exchange product identified by a string product id, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface ViewExchangeProductPre {
    void viewExchangeProduct(String productId);
}
