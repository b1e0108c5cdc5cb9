/*
 * Contract for loading the recent fast distribution list, taking no arguments.
 */
package com.torvidor.tanchengbox.presenter.imp;

public interface SubCardRecentFastDistributeListPre {

    void getSubCardRecentFastDistributeList();
}
