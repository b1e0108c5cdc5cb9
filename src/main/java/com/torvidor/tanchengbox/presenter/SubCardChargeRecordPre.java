/*
 * Declares subCardChargeRecord, taking one passcardno string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SubCardChargeRecordPre {
    void subCardChargeRecord(String passcardno);
}
