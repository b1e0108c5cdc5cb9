/*
 * Declares queryIdentity, taking the name and number strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryIdentityPre {
    void queryIdentity(String name, String number);
}
