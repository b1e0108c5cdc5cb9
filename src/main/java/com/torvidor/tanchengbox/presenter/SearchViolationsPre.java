/*
 * Declares searchViolations, taking the mCarId and p strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchViolationsPre {
    void searchViolations(String mCarId, String p);
}
