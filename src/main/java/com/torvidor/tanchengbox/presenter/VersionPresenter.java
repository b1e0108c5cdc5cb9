/*
 * Declares one no-argument version check whose outcome is not returned to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface VersionPresenter {
    void checkVersion();
}
