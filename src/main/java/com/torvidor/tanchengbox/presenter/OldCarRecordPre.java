/*
 * Declares oldCarRecord, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface OldCarRecordPre {
    void oldCarRecord();
}
