/*
 * Declares one void operation taking a single content String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface AddQuestionPre {
    void addQuestion(String content);
}
