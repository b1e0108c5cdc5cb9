/*
 * Declares mainFunc, taking the convertscore and paypsw strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface ScoreToMoneyPre {
    void mainFunc(String convertscore,String paypsw);
}
