/*
 * Declares one parameterless void operation getNotRelateCarList, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetNotRelateCarListPre {
    void getNotRelateCarList();
}
