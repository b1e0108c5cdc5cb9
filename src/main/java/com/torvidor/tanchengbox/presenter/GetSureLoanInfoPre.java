/*
 * Declares one parameterless void operation getSureLoanInfo that returns nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetSureLoanInfoPre {
    void getSureLoanInfo();
}
