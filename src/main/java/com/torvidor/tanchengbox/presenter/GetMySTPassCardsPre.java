/*
 * Declares one parameterless void operation getMySTPassCards with no return value.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetMySTPassCardsPre {
    void getMySTPassCards();
}
