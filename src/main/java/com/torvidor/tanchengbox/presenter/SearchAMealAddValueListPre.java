/*
 * Declares searchAMealAddValueList, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchAMealAddValueListPre {
    void searchAMealAddValueList();
}
