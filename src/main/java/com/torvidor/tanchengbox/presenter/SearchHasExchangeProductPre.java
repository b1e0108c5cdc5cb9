/*
 * Declares searchHasExchangeProductPre, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchHasExchangeProductPre {
    void searchHasExchangeProductPre();
}
