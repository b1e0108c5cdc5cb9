/*
 * Declares one void operation exchangeProductDetail taking a single id String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface ExchangeProductDetailPre {
    void exchangeProductDetail(String id);
}
