/*
 * Declares one void operation taking a single id String and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface DeleteOrderPre {
    void deleteOrder(String id);
}
