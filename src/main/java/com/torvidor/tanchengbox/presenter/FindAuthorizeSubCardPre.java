/*
 * Declares one parameterless void operation; no input is passed and nothing returned.
 */
package com.torvidor.tanchengbox.presenter;

public interface FindAuthorizeSubCardPre {

    void findAuthorizeSubCard();
}
