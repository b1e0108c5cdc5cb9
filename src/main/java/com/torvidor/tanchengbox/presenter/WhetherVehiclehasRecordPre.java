/*
 * Declares checking whether a vehicle has a record, keyed by an lpn string.
 */
package com.torvidor.tanchengbox.presenter;

public interface WhetherVehiclehasRecordPre {
    void whetherHasRecord(String lpn);
}
