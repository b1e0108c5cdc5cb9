/*
 * Declares queryQuestions, taking the type and p strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryQuestionsPre {
    void queryQuestions(String type, String p);
}
