/*
 * Declares getSupplier with no parameters; it returns void, not a supplier value.
 */
package com.torvidor.tanchengbox.presenter;

public interface OilPresenter {
    void getSupplier();
}
