/*
 * Declares one parameterless void operation; nothing comes back to the caller directly.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetCommonQuesAndAnswPre {

    void getCommonQuesAndAnsw();
}
