/*
 * Declares releaseLockScore, taking one appfee string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface ReleaseLockScorePre {
    void releaseLockScore(String appfee);
}
