/*
 * Declares searchCanExchangeProductPre, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchCanExchangeProductPre {
    void searchCanExchangeProductPre();
}
