/*
 * Declares one no-argument request for the supported payment ways, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SupportPayWayPre {
    void getSupportPayWay();

}
