/*
 * Declares searchStoreByName, taking the storesName and cityName strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SearchStorePre {
    void searchStoreByName(String storesName, String cityName);
}
