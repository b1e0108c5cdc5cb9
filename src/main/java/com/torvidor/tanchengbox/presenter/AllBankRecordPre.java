/*
 * Declares one void operation taking start time, end time and bank card id Strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface AllBankRecordPre {
    void getAllBankRecord(String startTime, String endTime, String bankCardId);
}
