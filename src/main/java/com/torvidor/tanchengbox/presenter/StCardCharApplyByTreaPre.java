/*
 * Declares stCardCharApplyByTrea, taking the passcardno and paymoney strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface StCardCharApplyByTreaPre {
    void stCardCharApplyByTrea(String passcardno, String paymoney);
}
