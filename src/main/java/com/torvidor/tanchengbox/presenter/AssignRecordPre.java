/*
 * Declares one void operation whose paging values pageNo and pageSize are Strings, not ints.
 */
package com.torvidor.tanchengbox.presenter;

public interface AssignRecordPre {
    void getAssignRecord(String cardId, String startTime, String endTime, String pageNo, String pageSize);
}
