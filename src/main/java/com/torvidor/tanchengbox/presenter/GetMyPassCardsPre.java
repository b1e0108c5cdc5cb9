/*
 * Declares one parameterless void operation getMyPassCards that returns nothing to its caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetMyPassCardsPre {
    void getMyPassCards();
}
