/*
 * Declares searchPayList, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchPayListPre {
    void searchPayList();
}
