/*
 * Declares a single void method, increaseLoan, that takes no arguments.
 */
package com.torvidor.tanchengbox.presenter;

public interface IncreaseLoanPre {
    void increaseLoan();
}
