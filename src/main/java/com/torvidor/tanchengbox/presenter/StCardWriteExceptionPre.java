/*
 * Declares writeCardException, taking one passcardid string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface StCardWriteExceptionPre {
    void writeCardException(String passcardid);
}
