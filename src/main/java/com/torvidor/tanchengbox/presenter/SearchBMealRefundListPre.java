/*
 * Declares searchBMealRefundList, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchBMealRefundListPre {
    void searchBMealRefundList();
}
