/*
 * Declares getLuckSwitch with no parameters; it returns void rather than a flag.
 */
package com.torvidor.tanchengbox.presenter;

public interface PaySuccessPresenter {
    void getLuckSwitch();
}
