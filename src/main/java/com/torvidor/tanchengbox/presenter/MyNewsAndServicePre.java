/*
 * Declares getMyNewsAndService, taking a single type string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface MyNewsAndServicePre {
    void getMyNewsAndService(String type);
}
