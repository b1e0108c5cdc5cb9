/*
 * Declares one void operation taking a single violation id String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface CalculateViolateFeePre {
    void calculateViolateFee(String violationId);
}
