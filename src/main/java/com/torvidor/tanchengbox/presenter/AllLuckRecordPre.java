/*
 * Declares one void operation taking an int page and an int request count.
 */
package com.torvidor.tanchengbox.presenter;

public interface AllLuckRecordPre  {
    void getAllLuckRecord(int page, int requestCount);
}
