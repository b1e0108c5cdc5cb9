/*
 * Declares one void operation taking a single String named always, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetLuckScorePre {
    void getLuckScore(String always);
}
