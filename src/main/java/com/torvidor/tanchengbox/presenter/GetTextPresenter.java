/*
 * Declares one void operation taking a single value String, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetTextPresenter {

    void getText(String value);
}
