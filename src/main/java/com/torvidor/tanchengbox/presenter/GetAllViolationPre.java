/*
 * Declares one void operation getAllViotions taking a single lpn String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetAllViolationPre {
    void getAllViotions(String lpn);
}
