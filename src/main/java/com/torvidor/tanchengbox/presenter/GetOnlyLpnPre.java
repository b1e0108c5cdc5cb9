/*
 * Declares one void operation taking a single boolean isRefresh flag, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetOnlyLpnPre {
    void getOnlyLpn(boolean isRefresh);
}
