/*
 * Declares passCardConsumeStat, taking the sn, timestart and timeend strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface PassCardConsumeStatPre {
    void passCardConsumeStat(String sn, String timestart, String timeend);
}
