/*
 * Declares smallLoanClick, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface SmallLoanClickPre {
    void smallLoanClick();
}
